package com.veldenor.controller.TransferHistoryCtrl;

import com.veldenor.model.TransferPointHistoryItem;

public interface TransferHistoryView {
    void showHistory(TransferPointHistoryItem response);
}
