package com.veldenor.listeners;

import com.veldenor.model.BonusTaskItem;

public interface SetOnMoreMoneyClickListener {
    void onInstallAppItemClicked(BonusTaskItem.Content content);

    void onMoreMoneyItemClicked(BonusTaskItem.Content content);
}
