package com.veldenor.listeners;

import com.veldenor.model.FullAddScreen;

public interface SetOnFullScreenAppClickListener {
    void onAppClick(FullAddScreen appClick);
}
