package com.veldenor.listeners;

import com.veldenor.model.ReviewItem;

public interface SetOnReviewAppItemClickListener {
    void onReviewAppItemClick(ReviewItem.Content item);
}
