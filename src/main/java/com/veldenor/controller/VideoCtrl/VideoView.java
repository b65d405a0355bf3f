package com.veldenor.controller.VideoCtrl;

import com.veldenor.model.VideoItem;

public interface VideoView {
    void showVideo(VideoItem[] videoItems);
}
