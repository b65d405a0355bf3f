/*
 * Gets the parsed support tickets, or null when none could be loaded.
 */
package com.veldenor.controller.HistoryCtrl;

import com.veldenor.model.SupportItem;

public interface HistoryView {
    void showSupportHistory(SupportItem supportItem);
}
