package com.veldenor.listeners;

import com.veldenor.model.AppInstallItem;

public interface SetOnAppInstallClickListener {
    void onAppInstallItemClicked(AppInstallItem.Content content);
}
