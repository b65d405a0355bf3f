package com.veldenor.listeners;

import com.veldenor.model.SupportItem;

public interface SetOnHistoryItemClickListener {
    void onItemClickListener(SupportItem.Content item);
}
