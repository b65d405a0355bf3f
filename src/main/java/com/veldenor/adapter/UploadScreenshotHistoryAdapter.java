/*
 * Lists screenshot-upload history entries, one row each with title, date, a logo loaded through
 * Glide, an optional amount and a status. The constructor takes the click listener and the history
 * item whose content list sizes and fills the list. onCreateViewHolder stores the parent's context
 * for Glide, and onBindViewHolder resets every field of a recycled row so no earlier entry shows
 * through. Tapping a row passes that row's Content object to the listener.
 */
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
import com.veldenor.listeners.SetOnUploadScreenshotHistoryItemClickListener;
import com.veldenor.model.UploadScreenshotHistoryItem;

public class UploadScreenshotHistoryAdapter extends RecyclerView.Adapter<UploadScreenshotHistoryAdapter.ViewHolder> {

    /**
     * Receives the tapped row's Content object, not its position.
     */
    SetOnUploadScreenshotHistoryItemClickListener mItemClickListener;

    /**
     * Its content list gives both the row count and each row's data, so it must not be null.
     */
    UploadScreenshotHistoryItem mUploadScreenshotHistoryItem;
    private Context mContext;

    public UploadScreenshotHistoryAdapter(SetOnUploadScreenshotHistoryItemClickListener mItemClickListener, UploadScreenshotHistoryItem mUploadScreenshotHistoryItem) {
        this.mItemClickListener = mItemClickListener;
        this.mUploadScreenshotHistoryItem = mUploadScreenshotHistoryItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set here because Glide needs a context in onBindViewHolder, and the constructor receives
        // none.
        mContext = parent.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.item_upload_screenshot_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The entry is read once and captured as final, so a tap delivers this same object that
        // was bound.
        final UploadScreenshotHistoryItem.Content mContent = mUploadScreenshotHistoryItem.content.get(position);

        // A null app_name or created_at clears the text, so a recycled view keeps nothing of the
        // entry it held before.
        if (mContent.app_name != null) {
            holder.tvTitle.setText(mContent.app_name.trim());
        } else {
            holder.tvTitle.setText("");
        }

        if (mContent.created_at != null) {
            holder.tvDate.setText(mContent.created_at);
        } else {
            holder.tvDate.setText("");
        }

        // The default_image placeholder shows until the logo loads, and loading into the same
        // ImageView replaces any request left from the entry it showed before.
        Glide.with(mContext).load(mContent.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates the tap entirely to the listener; the adapter itself takes no action.
                mItemClickListener.onScreenshotHistoryItemClicked(mContent);
            }
        });


        // Only a non-empty amount is shown. Otherwise the amount row is hidden again.
        if (mContent.amount != null && mContent.amount.length() > 0) {
            holder.tvAmount.setText(mContent.amount);
            holder.llAmount.setVisibility(View.VISIBLE);
        } else {
            holder.llAmount.setVisibility(View.GONE);
        }

        // The status is set with no null check or formatting, unlike the title and date above.
        holder.tvStatus.setText(mContent.status);
    }

    @Override
    public int getItemCount() {
        return mUploadScreenshotHistoryItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_screenshot_history_item_app)
        ImageView ivImage;

        @BindView(R.id.tv_screenshot_history_item_title)
        TextView tvTitle;

        @BindView(R.id.tv_screenshot_history_item_date)
        TextView tvDate;

        @BindView(R.id.ll_screenshot_history_item_amount)
        LinearLayout llAmount;

        @BindView(R.id.tv_screenshot_history_item_amount)
        TextView tvAmount;

        @BindView(R.id.tv_screenshot_history_item_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields above through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
