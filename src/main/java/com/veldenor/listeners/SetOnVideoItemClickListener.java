package com.veldenor.listeners;

import com.veldenor.model.VideoItem;

public interface SetOnVideoItemClickListener {
    void onVideoItemClicked(VideoItem videoItem);
}
