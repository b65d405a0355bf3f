package com.veldenor.listeners;

import com.veldenor.model.UploadScreenshotHistoryItem;

public interface SetOnUploadScreenshotHistoryItemClickListener {
    void onScreenshotHistoryItemClicked(UploadScreenshotHistoryItem.Content content);
}
