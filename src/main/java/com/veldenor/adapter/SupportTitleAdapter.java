package com.veldenor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldenor.R;
import com.veldenor.listeners.SetOnSupportProblemItemClickListener;
import com.veldenor.model.SupportTitleItem;

/**
 * Lists the problem titles of one SupportTitleItem. Count and bind both read its content list, so
 * it must not be null.
 */
public class SupportTitleAdapter extends RecyclerView.Adapter<SupportTitleAdapter.ViewHolder> {

    SupportTitleItem mSupportTitleItem;
    private Context mContext;
    SetOnSupportProblemItemClickListener clickListener;

    public SupportTitleAdapter(SupportTitleItem supportTitleItem, SetOnSupportProblemItemClickListener clickListener) {

        mSupportTitleItem = supportTitleItem;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View v = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_support_title, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final SupportTitleItem.Content content = mSupportTitleItem.content.get(position);

        // A null name makes the TextView show empty text.
        holder.tvSupportTitle.setText(content.name);

        // The click hands over the content captured at bind time rather than a position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.onSupportProblemItemClicked(content);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mSupportTitleItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_support_title)
        TextView tvSupportTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
