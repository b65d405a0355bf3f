package com.veldenor.controller.UploadScreenshotHistoryCtrl;

import com.veldenor.model.UploadScreenshotHistoryItem;

public interface UploadScreenshotHistoryView {
    void showUploadScreenshotHistory(UploadScreenshotHistoryItem uploadScreenshotHistoryItem);
}
