package com.veldenor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldenor.utils.Constant;

/** Like a press of Home (HomeWatcher), turning the screen off sets Constant.isClickable to false. */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Constant.isClickable = false;
        }
    }
}
