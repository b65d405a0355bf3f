/*
 * Binds FullAddScreen entries to item_full_screen_app rows, each with the app's name and its icon
 * loaded by Glide, with a default image shown meanwhile. A click passes the bound FullAddScreen to
 * the listener, which decides what to do with it. The adapter keeps the list reference as given,
 * so edits to that list show only after the adapter is notified.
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
import com.veldenor.listeners.SetOnFullScreenAppClickListener;
import com.veldenor.model.FullAddScreen;

import java.util.ArrayList;

/** The house ads: each app's icon and name; a tap hands the app on. A null list shows nothing. */
public class FullScreenAdsAdapter extends RecyclerView.Adapter<FullScreenAdsAdapter.ViewHolder> {

    private final ArrayList<FullAddScreen> arrayList;
    private final SetOnFullScreenAppClickListener listener;

    public FullScreenAdsAdapter(ArrayList<FullAddScreen> arrayList, SetOnFullScreenAppClickListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_screen_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler below captures this row's app; a recycled holder gets a new
        // handler at each bind.
        final FullAddScreen app = arrayList.get(position);
        holder.tvName.setText(app.getApp_name());
        Glide.with(holder.itemView.getContext()).load(app.getApp_icon()).placeholder(R.drawable.default_image).into(holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAppClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and
        // arrayList.get is never reached on a null list.
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Holds the icon and name views of one row, looked up once when the row is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_full_screen_app_icon);
            tvName = itemView.findViewById(R.id.tv_full_screen_app_name);
        }
    }
}
