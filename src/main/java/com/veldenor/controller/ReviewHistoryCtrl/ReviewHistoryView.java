/*
 * Gets the user's review history, or null when it could not be loaded.
 */
package com.veldenor.controller.ReviewHistoryCtrl;

import com.veldenor.model.ReviewHistoryItem;

public interface ReviewHistoryView {
    void showUserListReview(ReviewHistoryItem reviewHistoryItem);
}
