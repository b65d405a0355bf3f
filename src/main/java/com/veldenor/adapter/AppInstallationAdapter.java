/*
 * Binds each entry of an AppInstallItem's content list to an item_app_installation row, showing
 * its name, its amount followed by the income type read from MyApplication.preferences, and its
 * logo loaded by Glide. The item count and every bind read appInstallItem.content directly, so
 * that list must be non-null when the adapter is attached. Each click goes straight to the
 * listener given at construction.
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
import com.veldenor.listeners.SetOnAppInstallClickListener;
import com.veldenor.model.AppInstallItem;
import com.veldenor.utils.MyApplication;

/** Lists the apps of one AppInstallItem: logo, name and reward; a tap hands the app on. */
public class AppInstallationAdapter extends RecyclerView.Adapter<AppInstallationAdapter.ViewHolder> {

    private final AppInstallItem appInstallItem;
    private final SetOnAppInstallClickListener listener;

    public AppInstallationAdapter(AppInstallItem appInstallItem, SetOnAppInstallClickListener listener) {
        this.appInstallItem = appInstallItem;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_installation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler made below captures this row's own entry; when a holder is
        // recycled, the next bind replaces the handler with one for the new position.
        final AppInstallItem.Content content = appInstallItem.content.get(position);
        holder.tvName.setText(content.name);
        // With amount 50 and an income type of "Coins", the row reads "50 Coins"; the type is read
        // again at every bind.
        holder.tvAmount.setText(content.amount + " " + MyApplication.preferences.getIncome_type());
        // The default image shows in the logo view while Glide loads the remote logo.
        Glide.with(holder.itemView.getContext()).load(content.logo).placeholder(R.drawable.default_image).into(holder.ivLogo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAppInstallItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows map by index onto the same content list that onBindViewHolder reads, so positions
        // run from 0 to size-1.
        return appInstallItem.content.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binds don't repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvName;
        final TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_app_installation_logo);
            tvName = itemView.findViewById(R.id.tv_app_installation_name);
            tvAmount = itemView.findViewById(R.id.tv_app_installation_amount);
        }
    }
}
