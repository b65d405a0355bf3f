/*
 * Binds each SupportItem.Content to an item_history_chat row showing its title, question, question
 * date and status strings as given, with no formatting. The count and each bind read
 * supportItem.content, so the SupportItem passed in must carry a non-null content list. Clicking a
 * row passes that ticket's Content to clickListener.
 */
package com.veldenor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.listeners.SetOnHistoryItemClickListener;
import com.veldenor.model.SupportItem;

/** Lists the user's support tickets in the server's order; a tap hands the ticket to the listener. */
public class HistoryChatAdapter extends RecyclerView.Adapter<HistoryChatAdapter.ViewHolder> {

    private final SupportItem supportItem;
    private final SetOnHistoryItemClickListener clickListener;

    public HistoryChatAdapter(SupportItem supportItem, SetOnHistoryItemClickListener clickListener) {
        this.supportItem = supportItem;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the click handler, so the listener gets the ticket bound at this position
        // even after other holders are bound later.
        final SupportItem.Content content = supportItem.content.get(position);
        holder.tvTitle.setText(content.title);
        holder.tvQuestion.setText(content.question);
        // question_date is shown as received, so the date format is whatever the server sends.
        holder.tvDate.setText(content.question_date);
        holder.tvStatus.setText(content.status);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClickListener(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows map by index onto supportItem.content, the same list onBindViewHolder reads.
        return supportItem.content.size();
    }

    /**
     * Caches the four text views of one row so each bind only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvQuestion;
        final TextView tvDate;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_history_item_title);
            tvQuestion = itemView.findViewById(R.id.tv_history_item_question);
            tvDate = itemView.findViewById(R.id.tv_history_item_date);
            tvStatus = itemView.findViewById(R.id.tv_history_item_status);
        }
    }
}
