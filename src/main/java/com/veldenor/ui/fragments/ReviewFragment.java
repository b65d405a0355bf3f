/*
 * Shows a list of apps offered for review, loading it from a ReviewImpl controller on every resume
 * and rendering it through a RecyclerView adapter. The controller reports back through
 * showAppForReview. A tapped item is handed to SendReviewActivity. An ad is loaded into the banner
 * container at view creation only when both Constant checks pass.
 */
package com.veldenor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.ReviewAppAdapter;
import com.veldenor.controller.ReviewCtrl.ReviewImpl;
import com.veldenor.controller.ReviewCtrl.ReviewView;
import com.veldenor.listeners.SetOnReviewAppItemClickListener;
import com.veldenor.model.ReviewItem;
import com.veldenor.ui.SendReviewActivity;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

public class ReviewFragment extends Fragment implements ReviewView, SetOnReviewAppItemClickListener {
    private static final String TAG = "ReviewFragment";
    @BindView(R.id.rv_review_app)
    RecyclerView rvReviewApp;
    @BindView(R.id.ib_review_history)
    ImageButton ibReviewHistory;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    private View mView;
    /**
     * Created in onCreateView. onResume relies on it being set, which holds because the fragment's
     * view is created before it resumes.
     */
    ReviewImpl mReviewImpl;
    private Settings mSettings;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_review, container, false);
        ButterKnife.bind(this, mView);
        mSettings = new Settings(getActivity());
        // Ads are initialised once per view creation, and only when both checks return true.
        // Otherwise the container stays as inflated.
        if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus())
            mSettings.initAds(llAdView);

        mReviewImpl = new ReviewImpl(getActivity(), this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume reloads the list whenever the fragment comes back to the
        // foreground, including after returning from SendReviewActivity.
        mReviewImpl.getAppForReview();
    }

    @Override
    public void showAppForReview(ReviewItem reviewItem) {
        if (reviewItem != null && reviewItem.status.equalsIgnoreCase("success"))
        if (reviewItem != null && reviewItem.content.size() > 0) {
            setReviewAppAdapter(reviewItem);
        }
    }

    public void setReviewAppAdapter(ReviewItem reviewItem) {

        // Every call creates a new layout manager and a new adapter, replacing whatever the list
        // showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rvReviewApp.setLayoutManager(layoutManager);
            ReviewAppAdapter adapter = new ReviewAppAdapter(reviewItem, this);
            rvReviewApp.setAdapter(adapter);

    }

    @Override
    public void onReviewAppItemClick(ReviewItem.Content item) {
        Intent intent = new Intent(getActivity(), SendReviewActivity.class);
        // The clicked item travels as an extra under the key "CONTENT", so the receiving activity
        // has to read it under that key.
        intent.putExtra("CONTENT", item);
        startActivity(intent);
    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for an
     * unknown package name, and that exception is mapped to false.
     */
    private boolean isApplicationInstall(String packagename, Context con) {
        PackageManager pm = con.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }


    @OnClick(R.id.ib_review_history)
    public void onReviewHistoryButtonClick() {
    }


}
