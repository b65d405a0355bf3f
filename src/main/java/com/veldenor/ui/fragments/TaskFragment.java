/*
 * Builds the task menu screen. It inflates the layout, binds its views, sets the toolbar title and
 * starts ads in llAdView, then shows only the rows named in the shared Preferences.arrayMenuItems
 * list, each with the title and subtitle taken from its menu item. Each click handler opens its
 * own activity, except the ll_task_facebook row, which first checks the stored block status and
 * shows a dialog instead when it reads "block". onResume refreshes the points text each time the
 * screen returns. shareYouTube posts a status change through RetrofitClient, and on a success
 * reply parseSocialResponse writes the returned flags and balance into MyApplication.preferences.
 */
package com.veldenor.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.MenuItems;
import com.veldenor.ui.DailyTaskActivity;
import com.veldenor.ui.EasyTaskActivity;
import com.veldenor.ui.FacebookLikeActivity;
import com.veldenor.ui.FaqActivity;
import com.veldenor.ui.MoreMoneyActivity;
import com.veldenor.ui.NewsActivity;
import com.veldenor.ui.ReviewActivity;
import com.veldenor.ui.VideoActivity;
import com.veldenor.ui.YoutubeActivity;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.Preferences;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskFragment extends Fragment{

    /**
     * Created in onCreateView and used there for ads; onResume also relies on it, which works
     * because a fragment's view is created before it resumes.
     */
    Settings mSettings;
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreateView, and they become
     * null again when the binding's unbind clears them.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.ll_task_easy_task)
    LinearLayout llEasyTask;
    @BindView(R.id.ll_task_daily_task)
    LinearLayout llDailyTask;
    @BindView(R.id.ll_task_earn_more_money)
    LinearLayout llEarnMoreMoney;
    @BindView(R.id.ll_task_youtube)
    LinearLayout llYoutube;
    @BindView(R.id.ll_task_facebook)
    LinearLayout llTaskFacebookLike;
    @BindView(R.id.iv_task_watch_news)
    ImageView ivWatchNews;
    @BindView(R.id.iv_task_watch_video)
    ImageView ivWatchVideo;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    @BindView(R.id.ll_task_extra_earn)
    LinearLayout llReviewEarn;

    @BindView(R.id.tv_task_review_earn)
    TextView tvReviewEarn;
    @BindView(R.id.tv_task_easy_task)
    TextView tvEasyTask;
    @BindView(R.id.tv_task_daily_task)
    TextView tvDailyTask;
    @BindView(R.id.tv_task_earn_more_money)
    TextView tvEarnMoreMoney;
    @BindView(R.id.tv_task_facebook_like)
    TextView tvFacebookLike;
    @BindView(R.id.tv_task_youtube)
    TextView tvYoutube;

    @BindView(R.id.tv_task_facebook_subtitle)
    TextView tvFacebookSubTitle;
    @BindView(R.id.tv_task_youtube_subtitle)
    TextView tvYoutubeSubTitle;
    @BindView(R.id.tv_task_review_subtitle)
    TextView tvReviewSubTitle;
    @BindView(R.id.tv_task_daily_task_subtitle)
    TextView tvDailyTaskSubtitle;
    @BindView(R.id.tv_task_easy_task_subtitle)
    TextView tvEasyTaskSubTitle;
    @BindView(R.id.tv_task_earn_more_money_subtitle)
    TextView tvEarnMoreMoneySubTitle;

    private ProgressDialogHelper mProgressDialogHelper;
    /**
     * Shared by every click handler, each of which overwrites it just before starting an activity,
     * so it never carries state from one click to the next.
     */
    private Intent intent;
    /**
     * Sent to EasyTaskActivity as the "NO" extra; onEasyTaskButtonClick sets it to 2 just before
     * goToDetailsActivity reads it.
     */
    int iTaskNo=0;

    private static final String TAG="TaskFrag";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_task, container, false);
        // Must come before any use of a bound field; tvTitle, llAdView and every row used by
        // checkMenuVisible are null until this runs.
        ButterKnife.bind(this, view);
        mSettings = new Settings(getActivity());
        mProgressDialogHelper = new ProgressDialogHelper(getActivity());
        tvTitle.setText("Task");
        mSettings.initAds(llAdView);
        // Rows are revealed from the menu list only after binding; a row whose key is absent keeps
        // the visibility set in the layout.
        checkMenuVisible();
        return view;
    }

    @OnClick(R.id.ll_task_youtube)
    public void onYoutubeClick() {
            intent = new Intent(getActivity(), YoutubeActivity.class);
            startActivity(intent);
    }

    @OnClick(R.id.ll_task_facebook)
    public void onFacebookClick() {
        // The stored block status must be non-null, since equalsIgnoreCase is called on it;
        // "BLOCK" or "Block" also match and show the dialog.
        if (MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {
            final Dialog dialog= new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView text = dialog.findViewById(R.id.taxtMessage);
            text.setText(getResources().getString(R.string.u_r_block_contact_support));
            dialog.show();
            TextView textOK=dialog.findViewById(R.id.txtOk);
            // The dialog is only dismissed by the OK text view, because it has no title bar or
            // other buttons.
            textOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }else {
            startActivity(new Intent(getActivity(), FacebookLikeActivity.class));
        }
    }

    private void shareYouTube(String status) {
        // Without a network, no request is sent and the progress dialog is never shown; only the
        // error dialog appears.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            mProgressDialogHelper.showProgressDialog();
            // The reply is a raw String that parseSocialResponse decodes by hand, not a mapped
            // model.
            final Call<String> call = RetrofitClient.getApiService().doChangeStatus(MyApplication.preferences.getId(), status);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG,"onResponse youtube: "+response.body());
                    // Hidden before branching, so the dialog closes on both the parsed and the
                    // error path.
                    mProgressDialogHelper.hideProgressDialog();
                    // Retrofit gives a null body for a non-2xx reply, so server errors land in the
                    // internet error dialog.
                    if (response.body() != null) {
                        parseSocialResponse(response.body());
                    } else {
                        Constant.showError(getActivity(), Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call only closes the progress dialog and shows no message.
                    mProgressDialogHelper.hideProgressDialog();
                }
            });
        } else {
            Constant.showError(getActivity(), Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so points changed by the activities opened from this screen show
        // when the user comes back.
        mSettings.setUserDetails(tvAccountPoints);
    }

    /**
     * optString gives "" for a missing key, so a reply without "status" takes the toast branch.
     * optInt gives 0 for a missing flag. For example, {"status":"Success","is_youtube":1} matches,
     * ignoring case, and stores is_youtube 1, is_fbshare 0, is_fblike 0 and balance "".
     */
    private void parseSocialResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String status = json.optString("status");
            String message = json.optString("message");
            if (status.equalsIgnoreCase("success")) {
                MyApplication.preferences.setis_youtube(json.optInt("is_youtube"));
                MyApplication.preferences.setis_fbshare(json.optInt("is_fbshare"));
                MyApplication.preferences.setis_fblike(json.optInt("is_fblike"));
                MyApplication.preferences.setBalance(json.optString("balance"));
            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_task_watch_news)
    public void onWatchNewsButtonClick() {
        intent = new Intent(getActivity(), NewsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_task_watch_video)
    public void onWatchVideoButtonClick() {
        intent = new Intent(getActivity(), VideoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(getActivity(), FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_earn_more_money)
    public void onEarnMoreMoneyButtonClick() {
        intent = new Intent(getActivity(), MoreMoneyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_easy_task)
    public void onEasyTaskButtonClick() {
        iTaskNo=2;
        goToDetailsActivity();
    }

    @OnClick(R.id.ll_task_extra_earn)
    public void onReviewEarnButtonClick() {
        intent = new Intent(getActivity(), ReviewActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_task_daily_task)
    public void onDailyTaskButtonClick() {
        intent = new Intent(getActivity(), DailyTaskActivity.class);
        startActivity(intent);
    }

    /**
     * Reads iTaskNo at the moment of the call, so with iTaskNo = 2 EasyTaskActivity receives an
     * int extra "NO" of 2.
     */
    public void goToDetailsActivity() {
        intent = new Intent(getActivity(), EasyTaskActivity.class);
        intent.putExtra("NO",iTaskNo);
        startActivity(intent);
    }

    public void onVideoClick(View view) {
        startActivity(new Intent(getActivity(), VideoActivity.class));
    }

    public void onNewsClick(View view) {
        startActivity(new Intent(getActivity(), NewsActivity.class));
    }

    /**
     * Walks the menu list in order and compares each key ignoring case, so "TASK" also fills the
     * easy-task row. "earn_more" and "impression" keys are matched but change nothing. Both
     * "install" and "how_to_earn" write to the daily-task row, so if both are in the list, the
     * text from the later item wins. Any item whose getMenu is null throws here.
     */
    private void checkMenuVisible() {
        // A static shared list that must already be filled, and non-null, before this view is
        // created; an empty list leaves every row at its layout default.
        ArrayList<MenuItems> arrayMenuItems=Preferences.arrayMenuItems;
        for (int i=0;i<arrayMenuItems.size();i++)
        {
            Log.d("TASK",arrayMenuItems.get(i).getMenu()+"-");
            if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("earn_more"))
            {
                // no view on this screen for this menu
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("task"))
            {
                showTask(arrayMenuItems.get(i));
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("earn"))
            {
                showEarn(arrayMenuItems.get(i));
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("impression"))
            {
                // no view on this screen for this menu
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("install"))
            {
                showInstallation(arrayMenuItems.get(i));
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("how_to_earn"))
            {
                showHowToEarn(arrayMenuItems.get(i));
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("fblike"))
            {
                showFbLike(arrayMenuItems.get(i));
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("screenshot"))
            {
                showUploadScreenshotMenu(arrayMenuItems.get(i));
            }else if (arrayMenuItems.get(i).getMenu().equalsIgnoreCase("youtube"))
            {
                showYoutubeMenu(arrayMenuItems.get(i));
            }
        }
    }

    /**
     * Each show method sets a row's title from getName and its subtitle from getSub_heading, then
     * makes the row visible.
     */
    private void showYoutubeMenu(MenuItems menuItems) {
        tvYoutube.setText(menuItems.getName());
        llYoutube.setVisibility(View.VISIBLE);
        tvYoutubeSubTitle.setText(menuItems.getSub_heading());
    }

    /**
     * The "screenshot" key fills the ll_task_earn_more_money row, whose click opens
     * MoreMoneyActivity.
     */
    private void showUploadScreenshotMenu(MenuItems menuItems) {
        tvEarnMoreMoney.setText(menuItems.getName());
        llEarnMoreMoney.setVisibility(View.VISIBLE);
        tvEarnMoreMoneySubTitle.setText(menuItems.getSub_heading());
    }

    private void showImpression(String impressionUrl) {

    }

    /**
     * The "earn" key fills the ll_task_extra_earn row, whose click opens ReviewActivity.
     */
    private void showEarn(MenuItems menuItems) {
        tvReviewEarn.setText(menuItems.getName());
        llReviewEarn.setVisibility(View.VISIBLE);
        tvReviewSubTitle.setText(menuItems.getSub_heading());
    }


    /**
     * The "install" key fills the daily-task row, whose click opens DailyTaskActivity.
     */
    private void showInstallation(MenuItems menuItems) {
        tvDailyTask.setText(menuItems.getName());
        llDailyTask.setVisibility(View.VISIBLE);
        tvDailyTaskSubtitle.setText(menuItems.getSub_heading());
    }


    private void showTask(MenuItems menuItems) {
        tvEasyTask.setText(menuItems.getName());
        llEasyTask.setVisibility(View.VISIBLE);
        tvEasyTaskSubTitle.setText(menuItems.getSub_heading());
    }

    /**
     * Sets only the title and visibility, leaving the earn-more subtitle with whatever text it
     * already has.
     */
    private void showExtraEarn(String extraEarn) {
        tvEarnMoreMoney.setText(extraEarn);
        llEarnMoreMoney.setVisibility(View.VISIBLE);
    }

    /**
     * Writes to the same three views as showInstallation, so the two overwrite each other.
     */
    private void showHowToEarn(MenuItems menuItems) {
        tvDailyTask.setText(menuItems.getName());
        llDailyTask.setVisibility(View.VISIBLE);
        tvDailyTaskSubtitle.setText(menuItems.getSub_heading());
    }

    private void showFbLike(MenuItems menuItems) {
        tvFacebookLike.setText(menuItems.getName());
        tvFacebookSubTitle.setText(menuItems.getSub_heading());
        llTaskFacebookLike.setVisibility(View.VISIBLE);
    }
}
