package com.veldenor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veldenor.R;
import com.veldenor.listeners.SetOnUserReviewHistoryItemClickListener;
import com.veldenor.model.ReviewHistoryItem;
import com.veldenor.utils.MyApplication;

/**
 * Lists the entries of one ReviewHistoryItem. Its content list is read on every bind and count, so
 * it must not be null.
 */
public class ReviewHistoryAdapter extends RecyclerView.Adapter<ReviewHistoryAdapter.ViewHolder> {


    SetOnUserReviewHistoryItemClickListener mItemClickListener;
    ReviewHistoryItem mReviewHistoryItem;
    Context mContext;

    public ReviewHistoryAdapter(ReviewHistoryItem reviewHistoryItem, SetOnUserReviewHistoryItemClickListener setOnUserReviewHistoryItemClickListener) {
        this.mReviewHistoryItem = reviewHistoryItem;
        mItemClickListener = setOnUserReviewHistoryItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent's context is kept for Glide in onBindViewHolder.
        mContext = parent.getContext();
        View v = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_review_history_app, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final ReviewHistoryItem.Content content = mReviewHistoryItem.content.get(position);


        // A null title, date or status clears that view's text, so a recycled row shows nothing
        // of an earlier bound entry.
        if (content.app_name != null) {
            holder.tvTitle.setText(content.app_name.trim());
        } else {
            holder.tvTitle.setText("");
        }


        // A null or empty amount is shown as zero with the same income-type suffix, e.g. "0 X"
        // instead of a bare " X".
        if (content.amount != null && !content.amount.equalsIgnoreCase("")) {
            holder.tvPoint.setText(content.amount + " " + MyApplication.preferences.getIncome_type());


        } else {
            holder.tvPoint.setText("0" + " " + MyApplication.preferences.getIncome_type());
        }


        if (content.created_at != null) {
            holder.tvDate.setText(content.created_at);
        } else {
            holder.tvDate.setText("");
        }

        if (content.status != null) {
            holder.tvStatus.setText(content.status);
        } else {
            holder.tvStatus.setText("");
        }

        // The placeholder shows while the logo loads, so a recycled row does not keep the previous
        // icon.
        Glide.with(mContext)
                .load(content.app_review_logo)
                .placeholder(R.drawable.default_image)
                .into(holder.ivImage);

        // The click hands over the content captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onReviewItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReviewHistoryItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_review_history_item_date)
        TextView tvDate;
        @BindView(R.id.tv_review_history_item_status)
        TextView tvStatus;
        @BindView(R.id.tv_review_history_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_review_history_item_point)
        TextView tvPoint;
        @BindView(R.id.iv_review_history_item_app)
        ImageView ivImage;
        @BindView(R.id.ll_review_history_item_amount)
        LinearLayout llReviewHistoryAmount;
        @BindView(R.id.tv_review_history_app_amount)
        TextView tvReviewHistoryAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
