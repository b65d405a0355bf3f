/*
 * Binds NewsItem entries to item_news rows, with the title as text and the image loaded by Glide
 * from getImage. Clicking a row reports that NewsItem to the listener given at construction. The
 * adapter keeps the list by reference and reads it on every count and bind.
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
import com.veldenor.listeners.SetOnNewsItemClickListener;
import com.veldenor.model.NewsItem;

import java.util.ArrayList;

/** Lists news items, each its picture beside its title; a tap reports the item to the listener. */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private final SetOnNewsItemClickListener listener;
    private final ArrayList<NewsItem> data;

    public NewsAdapter(SetOnNewsItemClickListener listener, ArrayList<NewsItem> data) {
        this.listener = listener;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler below captures this row's item rather than whatever the
        // holder shows later.
        final NewsItem item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Unlike the other image rows, this load sets no placeholder drawable.
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.ivImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the image and title views of one row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_news_item_image);
            tvTitle = itemView.findViewById(R.id.tv_news_item_title);
        }
    }
}
