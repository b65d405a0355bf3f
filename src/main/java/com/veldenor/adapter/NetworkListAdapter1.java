/*
 * Binds NetworkItem entries to item_network rows, inflating with the Context given at construction
 * rather than the parent's. Each row shows the username, mobile number and block status as
 * strings, plus one line that combines the direct and total user counts. The adapter sets no click
 * handlers, so rows are display only.
 */
package com.veldenor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.model.NetworkItem;

import java.util.ArrayList;

/** Lists the user's direct referrals: name, mobile number, account status and their team's size. */
public class NetworkListAdapter1 extends RecyclerView.Adapter<NetworkListAdapter1.ViewHolder> {

    private final Context context;
    private final ArrayList<NetworkItem> data;

    public NetworkListAdapter1(Context context, ArrayList<NetworkItem> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context, so the row takes that context's theme; the parent is
        // passed only for layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_network, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NetworkItem item = data.get(position);
        holder.tvName.setText(item.getUsername());
        holder.tvMobile.setText(item.getMobile_no());
        // The block status is shown exactly as the server sends it.
        holder.tvStatus.setText(item.getBlock_status());
        // With user_count 3 and total_user_count 12, this reads "Direct: 3   Team: 12", with three
        // spaces between the two parts.
        holder.tvCount.setText("Direct: " + item.getUser_count() + "   Team: " + item.getTotal_user_count());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the four text views of one row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvMobile;
        final TextView tvStatus;
        final TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_network_name);
            tvMobile = itemView.findViewById(R.id.tv_network_mobile);
            tvStatus = itemView.findViewById(R.id.tv_network_status);
            tvCount = itemView.findViewById(R.id.tv_network_count);
        }
    }
}
