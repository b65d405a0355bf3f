/*
 * Gets the parsed screenshot tasks, or null after a failure or an empty reply.
 */
package com.veldenor.controller.MoreAppCtrl;

import com.veldenor.model.BonusTaskItem;

public interface MoreAppView {
    void showUploadScreenshotApp(BonusTaskItem bonusTaskItem);
}
