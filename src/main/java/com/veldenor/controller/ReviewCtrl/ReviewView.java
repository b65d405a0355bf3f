/*
 * Gets the apps open for review, or null after a failed request.
 */
package com.veldenor.controller.ReviewCtrl;

import com.veldenor.model.ReviewItem;

public interface ReviewView {
    void showAppForReview(ReviewItem reviewItem);
}
