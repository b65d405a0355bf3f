/*
 * Binds each FAQItem.Content in the given list to an item_faq row, setting the title and answer
 * text views that the ViewHolder finds once. The adapter keeps the list by reference, so the count
 * and every bind see its current contents; rows have no click handling.
 */
package com.veldenor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.model.FAQItem;

import java.util.ArrayList;

/** Lists FAQ entries, each a question over its answer. */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    private final ArrayList<FAQItem.Content> data;

    public FaqAdapter(ArrayList<FAQItem.Content> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are set at every bind, so a recycled row never keeps an earlier entry's text.
        holder.tvTitle.setText(data.get(position).title);
        holder.tvAnswer.setText(data.get(position).answer);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the two text views of one item_faq row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_faq_title);
            tvAnswer = itemView.findViewById(R.id.tv_faq_answer);
        }
    }
}
