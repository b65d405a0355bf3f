/*
 * Shows the user's uploaded-screenshot history in a RecyclerView, or a not-found panel when there
 * is nothing to show. onCreateView binds the views, sets up ads and the title, then asks
 * UploadScreenshotHistoryImpl to fetch the history. This fragment is passed as the view that
 * receives the result through showUploadScreenshotHistory, and that result decides whether the
 * list or the panel is visible. Tapping a list item opens its url in another app, and the account
 * points label is refreshed on every resume.
 */
package com.veldenor.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.adapter.UploadScreenshotHistoryAdapter;
import com.veldenor.controller.UploadScreenshotHistoryCtrl.UploadScreenshotHistoryImpl;
import com.veldenor.controller.UploadScreenshotHistoryCtrl.UploadScreenshotHistoryView;
import com.veldenor.listeners.SetOnUploadScreenshotHistoryItemClickListener;
import com.veldenor.model.UploadScreenshotHistoryItem;
import com.veldenor.utils.Settings;

public class UploadScreenshotHistoryFragment extends Fragment implements UploadScreenshotHistoryView, SetOnUploadScreenshotHistoryItemClickListener {
    @BindView(R.id.rv_upload_screenshot_history)
    RecyclerView rvUploadScreenshotHistory;

    @BindView(R.id.ll_upload_screenshot_history_not_found)
    LinearLayout llHistoryNotFound;
    @BindView(R.id.ll_upload_screenshot_history_adview)
    LinearLayout llAdView;
    /**
     * Created in onCreateView, which the fragment lifecycle runs before onResume, so onResume can
     * rely on it.
     */
    private Settings settings;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;


    UploadScreenshotHistoryImpl mUploadScreenshotHistoryImpl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upload_screenshot_history, container, false);
        // Fills the @BindView fields and attaches the @OnClick back handler; every view access
        // below depends on this having run first.
        ButterKnife.bind(this, v);

        settings = new Settings(getActivity());
        settings.initAds(llAdView);

        tvTitle.setText("History");

        mUploadScreenshotHistoryImpl = new UploadScreenshotHistoryImpl(getActivity(), this);
        // The result does not come back as a return value; it arrives later through
        // showUploadScreenshotHistory.
        mUploadScreenshotHistoryImpl.getUploadScreenshotHistory();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the points shown are refreshed whenever
        // this screen comes back to the foreground.
        settings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        // Finishes the whole hosting activity rather than removing only this fragment.
        getActivity().finish();
    }

    /**
     * Builds a fresh layout manager and adapter on each call; the adapter gets this fragment as
     * its item click listener, so taps land in onScreenshotHistoryItemClicked.
     */
    public void setScreenshotHistoryAdapter(UploadScreenshotHistoryItem uploadScreenshotHistoryItem) {
        /* Set adapter */
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvUploadScreenshotHistory.setLayoutManager(layoutManager);
        UploadScreenshotHistoryAdapter uploadScreenshotHistoryAdapter = new UploadScreenshotHistoryAdapter(this, uploadScreenshotHistoryItem);
        rvUploadScreenshotHistory.setAdapter(uploadScreenshotHistoryAdapter);
        // Sets visibility opposite to setNoHistoryView, so exactly one of the list and the
        // not-found panel shows.
        llHistoryNotFound.setVisibility(View.GONE);
        rvUploadScreenshotHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUploadScreenshotHistory(UploadScreenshotHistoryItem uploadScreenshotHistoryItem) {
        // A null result, a status other than "success" (compared ignoring case, so "SUCCESS" also
        // passes) or an empty content list all lead to the not-found panel.
        if (uploadScreenshotHistoryItem != null) {
            Log.d("MESSAGE", uploadScreenshotHistoryItem.status);
            if (uploadScreenshotHistoryItem.status.equalsIgnoreCase("success") && uploadScreenshotHistoryItem.content.size() > 0)
                setScreenshotHistoryAdapter(uploadScreenshotHistoryItem);
            else
                setNoHistoryView();
        } else
            setNoHistoryView();
    }

    public void setNoHistoryView() {
        llHistoryNotFound.setVisibility(View.VISIBLE);
        rvUploadScreenshotHistory.setVisibility(View.GONE);
    }

    @Override
    public void onScreenshotHistoryItemClicked(UploadScreenshotHistoryItem.Content content) {
        // An implicit ACTION_VIEW intent lets Android pick an app for the item's url, for example
        // a browser for an http link.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(content.url));
        startActivity(intent);
    }
}
