package com.veldenor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veldenor.utils.Constant;

/** Like a press of Home, turning the screen off while a banner is open makes its click no longer count. */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Constant.isClickable = false;
        }
    }
}
