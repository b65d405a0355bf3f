/*
 * Shows the user's past reviews. onCreateView asks a ReviewHistoryImpl controller for the list,
 * and the controller answers through showUserListReview, which either fills the RecyclerView or
 * switches to the empty-state layout. Tapping an entry opens its url with an ACTION_VIEW intent.
 * Ads are loaded into the banner container only when both Constant checks pass.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldenor.R;
import com.veldenor.adapter.ReviewHistoryAdapter;
import com.veldenor.controller.ReviewHistoryCtrl.ReviewHistoryImpl;
import com.veldenor.controller.ReviewHistoryCtrl.ReviewHistoryView;
import com.veldenor.listeners.SetOnUserReviewHistoryItemClickListener;
import com.veldenor.model.ReviewHistoryItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

public class ReviewHistoryFragment extends Fragment implements ReviewHistoryView, SetOnUserReviewHistoryItemClickListener {

    @BindView(R.id.rv_review_history)
    RecyclerView rvReviewHistory;
    @BindView(R.id.ll_review_history_no_review)
    LinearLayout llNoReviewFound;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    Settings mSettings;

    ReviewHistoryImpl mReviewHistoryImpl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_history, container, false);
        ButterKnife.bind(this, view);
        mSettings = new Settings(getActivity());

        if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus())
            mSettings.initAds(llAdView);
        mReviewHistoryImpl = new ReviewHistoryImpl(getActivity(), this);
        // The list is requested only here, once per view creation, and onResume does not request
        // it again.
        mReviewHistoryImpl.getListUserReview();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    public void setReviewHistoryAdapter(ReviewHistoryItem reviewHistoryItem) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvReviewHistory.setLayoutManager(layoutManager);
        ReviewHistoryAdapter adapter = new ReviewHistoryAdapter(reviewHistoryItem, this);
        rvReviewHistory.setAdapter(adapter);
        // The empty-state layout and the list are toggled as a pair, so one of them is shown and
        // the other hidden.
        llNoReviewFound.setVisibility(View.GONE);
        rvReviewHistory.setVisibility(View.VISIBLE);
    }

    public void showNoReviewFoundView() {
        llNoReviewFound.setVisibility(View.VISIBLE);
        rvReviewHistory.setVisibility(View.GONE);
    }

    @Override
    public void onReviewItemClicked(ReviewHistoryItem.Content item) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The url is parsed without checks. startActivity throws ActivityNotFoundException when
        // nothing on the device handles the resulting intent.
        intent.setData(Uri.parse(item.url));
        startActivity(intent);
    }

    @Override
    public void showUserListReview(ReviewHistoryItem reviewHistoryItem) {

        // Each failure path ends in the empty-state view: a null result, a status other than
        // "success" ignoring case, or an empty content list. Only a successful, non-empty result
        // reaches the adapter.
        if (reviewHistoryItem != null) {
            if (reviewHistoryItem.status.equalsIgnoreCase("success")) {
                if (reviewHistoryItem.content.size() > 0) {
                    setReviewHistoryAdapter(reviewHistoryItem);
                } else {
                    showNoReviewFoundView();
                }
            } else {
                showNoReviewFoundView();
            }
        } else {
            showNoReviewFoundView();
        }
    }
}
