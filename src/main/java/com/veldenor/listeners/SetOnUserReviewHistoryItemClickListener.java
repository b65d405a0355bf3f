package com.veldenor.listeners;

import com.veldenor.model.ReviewHistoryItem;

public interface SetOnUserReviewHistoryItemClickListener {
    void onReviewItemClicked(ReviewHistoryItem.Content item);
}
