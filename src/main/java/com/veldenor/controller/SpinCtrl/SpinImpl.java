package com.veldenor.controller.SpinCtrl;

import android.content.Context;

/** The spin screen's controller; SpinActivity only constructs it and credits spins itself. */
public class SpinImpl {

    public SpinImpl(Context context, SpinView spinView) {
    }
}
