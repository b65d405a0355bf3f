/*
 * Shows an array of VideoItem entries as thumbnail rows and reports taps back to a listener. The
 * array and listener are fixed in the constructor, and onCreateViewHolder records the parent's
 * context for Glide. Each bind loads a thumbnail image built from the item's code and attaches the
 * same handler to the row, the play button and the thumbnail. Every handler goes through
 * setOnItemClick, which passes the VideoItem at that position to the listener.
 */
package com.veldenor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veldenor.R;
import com.veldenor.listeners.SetOnVideoItemClickListener;
import com.veldenor.model.VideoItem;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * The array's length is the row count, so the list size cannot change without a new array.
     */
    VideoItem[] arrVideoItem;
    SetOnVideoItemClickListener setOnVideoItemClickListener;
    private Context mContext;

    public VideoAdapter(VideoItem[] arrVideoItem, SetOnVideoItemClickListener setOnVideoItemClickListener) {
        this.arrVideoItem = arrVideoItem;
        this.setOnVideoItemClickListener = setOnVideoItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the Glide call in onBindViewHolder, which has no other source of a context.
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The thumbnail comes from the YouTube image host, with getCode() placed between "vi/" and
        // "/0.jpg"; for example a code "abc" loads the image path ending in vi/abc/0.jpg.
        Glide.with(mContext).load("http://img.youtube.com/vi/" + arrVideoItem[position].getCode() + "/0.jpg").into(holder.ivVideoThumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(position);
            }
        });

        // The play button and the thumbnail each get their own listener, which repeats the row's
        // action, so a tap on either has the same effect as a tap on the row.
        holder.ibPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(position);
            }
        });

        holder.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(position);
            }
        });

    }

    /**
     * The position must be within the array's bounds; the matching VideoItem itself, not its
     * index, goes to the listener.
     */
    public void setOnItemClick(int position) {
        setOnVideoItemClickListener.onVideoItemClicked(arrVideoItem[position]);
    }

    @Override
    public int getItemCount() {
        return arrVideoItem.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_list_item)
        ImageView ivVideoThumbnail;

        @BindView(R.id.ib_video_list_play)
        ImageButton ibPlayVideo;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
