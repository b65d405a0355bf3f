/*
 * Binds each BonusTaskItem.Content to an item_more_money_app row: the trimmed app_review_name as
 * the title, the trimmed app_review_message with " Credits" appended, and app_review_logo loaded
 * through Glide. The count and every bind read bonusTaskItem.content directly. A click sends the
 * row's Content to the listener.
 */
package com.veldenor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldenor.R;
import com.veldenor.listeners.SetOnMoreMoneyClickListener;
import com.veldenor.model.BonusTaskItem;

/** Lists the screenshot tasks of one BonusTaskItem: logo, name and reward; a tap hands the task on. */
public class MoreMoneyAppAdapter extends RecyclerView.Adapter<MoreMoneyAppAdapter.ViewHolder> {

    private final BonusTaskItem bonusTaskItem;
    private final SetOnMoreMoneyClickListener listener;

    public MoreMoneyAppAdapter(BonusTaskItem bonusTaskItem, SetOnMoreMoneyClickListener listener) {
        this.bonusTaskItem = bonusTaskItem;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_money_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BonusTaskItem.Content content = bonusTaskItem.content.get(position);
        // trim() needs app_review_name to be non-null; it drops leading and trailing spaces from
        // the server before display.
        holder.tvTitle.setText(content.app_review_name.trim());
        // With app_review_message " 20 ", the row reads "20 Credits"; the unit here is the fixed
        // word Credits, not the stored income type that AppInstallationAdapter appends.
        holder.tvCredits.setText(content.app_review_message.trim() + " Credits");
        Glide.with(holder.itemView.getContext()).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreMoneyItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows map by index onto bonusTaskItem.content.
        return bonusTaskItem.content.size();
    }

    /**
     * Holds one row's icon and two text views, found once when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvCredits;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_more_money_app_icon);
            tvTitle = itemView.findViewById(R.id.tv_more_money_app_title);
            tvCredits = itemView.findViewById(R.id.tv_more_money_app_credits);
        }
    }
}
