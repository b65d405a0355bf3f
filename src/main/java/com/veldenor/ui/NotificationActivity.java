/*
 * Shows a list of notifications fetched from the server, with a toolbar title, the account points
 * and, when two Constant checks pass, a banner and a full-screen ad. onCreate binds the views and
 * starts getNotification, which shows a blocking dialog and sends the request asynchronously. On
 * reply, the body goes to parseNotificationResponse, which either fills the list through
 * NotificationAdapter or shows the empty-list text. onDestroy cancels the pending call so its
 * callbacks report no errors for a closed screen. Rows expand one at a time, tracked by the
 * adapter's selected index.
 */
package com.veldenor.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.model.NotificationItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.Preferences;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends Activity {
    private static final String TAG = "NotificationActivity";
    ProgressDialog pd;
    /**
     * Held so onDestroy can cancel a request that is still in flight.
     */
    private Call<String> call;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.faqListView)
    ListView faqListView;
    @BindView(R.id.txtNoItemFound)
    TextView txtNoItemFound;
    private Settings mSettings;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        // Binding must run right after setContentView, before any annotated field below is used.
        ButterKnife.bind(this);

        // Ads load only when both Constant checks pass; the list is fetched either way.
        if (Constant.checkWifiStatus1(this)) {
            if (Constant.checkUserBlockStatus()) {
                initAds();
                showFullScreenAds();
            }
        }

        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        // The empty-list text starts hidden; only parseNotificationResponse shows it, for an
        // unusable reply.
        txtNoItemFound.setVisibility(View.GONE);
        tvTitle.setText("Notification");
        getIntent().getExtras();
        faqListView = findViewById(R.id.faqListView);
        mSettings = new Settings(this);
        mSettings.setUserDetails(tvAccountPoints);
        getNotification();
    }

    public void showFullScreenAds() {
        Random rn = new Random();

        int min = 0, max = 5;
        // rn.nextInt(5) + 0 yields a value from 0 to 4, which is passed to
        // Constant.ShowFullScreenAds.
        Constant.ShowFullScreenAds(this, rn.nextInt(max - min) + min);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    private void initAds() {

        // No banner is built when the array is null or empty; otherwise the entry at
        // Preferences.lastAdShowID picks the ad unit.
        if (Preferences.stringBannerArray != null) {
            if (Preferences.stringBannerArray.length > 0) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                // The container is cleared before the banner is added, so only the new banner
                // remains in it.
                View view = findViewById(R.id.layoutViewAdd);
                Log.e("Ad ", "" + Preferences.stringBannerArray[Preferences.lastAdShowID]);

                mAdView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID]);
                Constant.setCounter();
                ((LinearLayout) view).removeAllViews();
                ((LinearLayout) view).addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

    }

    private void getNotification() {
        // Without a network, the error is shown at once and neither a request nor a dialog is
        // made.
        if (NetworkConnection.isNetworkAvailable(this)) {
            showProgressbar();
            call = RetrofitClient.getApiService().doNotification(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(), getString(R.string.appname), Constant.getWiFiStatus(NotificationActivity.this));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e(TAG, "onResponse: " + response.body());
                    // The dialog is dismissed on every reply, with or without a body.
                    hidePrograsbar();
                    if (response.body() != null) {
                        parseNotificationResponse(response.body());
                    } else {
                        Constant.showError(NotificationActivity.this, Constant.internetErrorTitle,
                                MyApplication.preferences.getInternetMessage());
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call shows the connection error, as a null body does, unless it was
                    // cancelled at onDestroy.
                    hidePrograsbar();
                    if (!call.isCanceled()) {
                        Constant.showError(NotificationActivity.this, Constant.internetErrorTitle,
                                MyApplication.preferences.getInternetMessage());
                    }
                }
            });
        } else {
            Constant.showError(this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    /**
     * Rejects the reply unless it parses into an item whose content is non-null and whose status
     * is exactly "success". For example, status "failed" and malformed JSON both leave the list
     * untouched and show the empty-list text.
     */
    private void parseNotificationResponse(String response) {

        try {
            NotificationItem notificationItem = new Gson().fromJson(response, NotificationItem.class);
            if (notificationItem != null && notificationItem.content != null && notificationItem.status.equals("success")) {
                // Each successful reply installs a new adapter, replacing any previous one.
                NotificationAdapter adapter = new NotificationAdapter(notificationItem.content);
                faqListView.setAdapter(adapter);
                txtNoItemFound.setVisibility(View.GONE);
            } else {
                txtNoItemFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            txtNoItemFound.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so it stays until hidePrograsbar
     * or onDestroy dismisses it.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hidePrograsbar() {
        // pd is set by showProgressbar, which getNotification calls before enqueuing, so a reply
        // finds it set; only a dialog still showing is dismissed.
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending request is cancelled and its dialog closed, so no reply reaches this screen.
        if (call != null) {
            call.cancel();
        }
        if (pd != null) {
            // The null check covers the path where no request was made and pd was never created.
            pd.dismiss();
        }
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Backs the list with the server's content entries; selectedIndex holds the one expanded row,
     * or -1 when none is expanded.
     */
    private class NotificationAdapter extends BaseAdapter {
        private ArrayList<NotificationItem.Content> dataArrayList;
        private int selectedIndex = -1;

        NotificationAdapter(ArrayList<NotificationItem.Content> dataArrayList) {
            this.dataArrayList = dataArrayList;
        }

        @Override
        public int getCount() {
            return dataArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return dataArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final ViewHolder holder;
            // A recycled row reuses the holder stored in its tag, skipping inflation and view
            // lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_notification, viewGroup, false);
                holder = new ViewHolder();
                holder.linearLayout = convertView.findViewById(R.id.linearLayout);
                holder.imgExpand = convertView.findViewById(R.id.img_arrow);
                holder.txtNotification = convertView.findViewById(R.id.txtNotification);
                holder.txtAnswer = convertView.findViewById(R.id.txtAnswer1);
                holder.txtReadMore = convertView.findViewById(R.id.txtReadMore);
                holder.flReadMore = convertView.findViewById(R.id.fl_notification_read_more);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set the state because a recycled row may arrive still expanded from
            // another position; the expanded row shows the arrow turned 180 degrees and its
            // read-more panel.
            if (selectedIndex == position) {
                holder.imgExpand.setRotation(180);
                holder.flReadMore.setVisibility(View.VISIBLE);
            } else {
                holder.flReadMore.setVisibility(View.GONE);
                holder.imgExpand.setRotation(0);
            }
            // All three text views show the same trimmed notification text.
            holder.txtNotification.setText(dataArrayList.get(position).notification.trim());
            holder.txtAnswer.setText(dataArrayList.get(position).notification.trim());
            holder.txtReadMore.setText(dataArrayList.get(position).notification.trim());
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // tapping the expanded row collapses it, otherwise expand the tapped row
                    if (selectedIndex == position) {
                        selectedIndex = -1;
                    } else {
                        selectedIndex = position;
                    }
                    // Redrawing every row lets the previously expanded one collapse: with row 2
                    // open, tapping row 5 sets selectedIndex to 5, and row 2 redraws closed.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        /**
         * Caches a row's views so getView looks them up once per inflated row.
         */
        private class ViewHolder {
            private TextView txtNotification;
            private TextView txtAnswer;
            LinearLayout flReadMore;
            private LinearLayout linearLayout;
            private TextView txtReadMore;
            ImageView imgExpand;

        }


    }
}
