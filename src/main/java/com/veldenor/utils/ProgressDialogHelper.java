/*
 * Wraps a single full-screen, translucent dialog with the progress layout that cannot be
 * cancelled; callers pair show with hide around a request.
 */
package com.veldenor.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.veldenor.R;

/** The "please wait" dialog shown while a request runs. */
public class ProgressDialogHelper {

    private final Dialog dialog;

    public ProgressDialogHelper(Context context) {
        dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_dialog);
        // The back key and outside taps cannot close it, so hideProgressDialog is the only way it
        // goes away.
        dialog.setCancelable(false);
    }

    public void showProgressDialog() {
        dialog.show();
    }

    public void hideProgressDialog() {
        // Checking first means hiding a dialog that is not showing does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
