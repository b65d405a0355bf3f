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
import com.veldenor.listeners.SetOnReviewAppItemClickListener;
import com.veldenor.model.ReviewItem;
import com.veldenor.utils.MyApplication;

/**
 * Lists the entries of one ReviewItem. Every bind and count reads its content list, so that list
 * must not be null, and changes to it show only after the adapter is notified.
 */
public class ReviewAppAdapter extends RecyclerView.Adapter<ReviewAppAdapter.ViewHolder> {
    SetOnReviewAppItemClickListener mSetOnReviewAppItemClickListener;
    ReviewItem mReviewItem;
    private Context mContext;

    public ReviewAppAdapter(ReviewItem reviewItem, SetOnReviewAppItemClickListener setOnReviewAppItemClickListener) {
        this.mReviewItem = reviewItem;
        this.mSetOnReviewAppItemClickListener = setOnReviewAppItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent's context is kept for Glide in onBindViewHolder, so binding relies on at
        // least one earlier onCreateViewHolder call.
        mContext = parent.getContext();

        View v = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_review_app, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final ReviewItem.Content content = mReviewItem.content.get(position);
        holder.tvAppTitle.setText(content.app_review_name.trim());
        // The point value is followed by the income type from preferences, e.g. a point of 25 and
        // an income type X show as "25 X".
        holder.tvAppPoint.setText(content.point + " " + MyApplication.preferences.getIncome_type());

        // The placeholder shows while the logo loads, so a recycled row does not keep showing the
        // previous app's icon.
        Glide.with(mContext)
                .load(content.app_review_logo)
                .placeholder(R.drawable.default_image)
                .into(holder.ivAppIcon);


        // The click hands over the content captured at bind time rather than a position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetOnReviewAppItemClickListener.onReviewAppItemClick(content);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mReviewItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_app_title)
        TextView tvAppTitle;
        @BindView(R.id.tv_list_app_point)
        TextView tvAppPoint;
        @BindView(R.id.iv_list_item_app)
        ImageView ivAppIcon;
        @BindView(R.id.ll_review_item_install)
        LinearLayout llInstall;
        @BindView(R.id.txtInstall)
        TextView txtInstall;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
