/*
 * Shows the FAQ list. onCreateView binds the views, hides both toolbar buttons, fills the account
 * points, attaches ads when allowed, and asks FaqImpl for the FAQ data with itself as the FaqView.
 * The result arrives in showFaq, which fills the RecyclerView through setFaqAdapter when the reply
 * succeeded with items, and otherwise switches to the not-found layout. After each reply exactly
 * one of the list and the not-found layout is visible.
 */
package com.veldenor.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldenor.R;
import com.veldenor.adapter.FaqAdapter;
import com.veldenor.controller.FaqCtrl.FaqImpl;
import com.veldenor.controller.FaqCtrl.FaqView;
import com.veldenor.model.FAQItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.Settings;

import java.util.ArrayList;

public class FaqFragment extends Fragment implements FaqView {


    FaqImpl mFaqImpl;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.rv_faq)
    RecyclerView rvFaq;

    @BindView(R.id.ll_faq_not_found)
    LinearLayout llFaqNotFound;

    Settings mSettings;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_faq, container, false);
        ButterKnife.bind(this, v);

        // INVISIBLE rather than GONE keeps the buttons' space, so the toolbar title does not
        // shift.
        ibBack.setVisibility(View.INVISIBLE);

        tvTitle.setText("FAQ");

        ibFaq.setVisibility(View.INVISIBLE);
        mSettings = new Settings(getActivity());
        mSettings.setUserDetails(tvAccountPoints);
        // Ads are only shown on a suitable connection to users that are not blocked
        if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }


        // Started after all views are bound, since showFaq writes to rvFaq and llFaqNotFound.
        mFaqImpl = new FaqImpl(getActivity(), this);
        mFaqImpl.getFaq();
        return v;
    }

    /**
     * Expects a non-empty list; showFaq, its only caller, checks the size first. Each call sets a
     * new layout manager and adapter, replacing any earlier list.
     */
    private void setFaqAdapter(ArrayList<FAQItem.Content> faqArray) {
        rvFaq.setLayoutManager(new LinearLayoutManager(getActivity()));

        llFaqNotFound.setVisibility(View.GONE);
        rvFaq.setVisibility(View.VISIBLE);
        FaqAdapter faqAdapter = new FaqAdapter(faqArray);
        rvFaq.setAdapter(faqAdapter);
    }

    @Override
    public void showFaq(FAQItem faqItem) {
        // Three failure cases lead to the same outcome: a null reply, a status other than
        // "success" in any letter case, or success with zero items. Example: status "SUCCESS" with
        // 3 items shows a three-row list, while status "fail" shows the not-found layout.
        if (faqItem != null) {
            if (faqItem.status.equalsIgnoreCase("success")) {
                if (faqItem.content.size() > 0) {

                    setFaqAdapter(faqItem.content);

                } else {
                    llFaqNotFound.setVisibility(View.VISIBLE);
                    rvFaq.setVisibility(View.GONE);
                }
            } else {
                llFaqNotFound.setVisibility(View.VISIBLE);
                rvFaq.setVisibility(View.GONE);
            }
        } else {
            llFaqNotFound.setVisibility(View.VISIBLE);
            rvFaq.setVisibility(View.GONE);
        }
    }
}
