package com.veldenor.controller.SpinCtrl;

import android.content.Context;

/** The spin screen's controller; SpinActivity only constructs it and credits spins itself. */
public class SpinImpl {

    private final Context context;
    private final SpinView spinView;

    public SpinImpl(Context context, SpinView spinView) {
        this.context = context;
        this.spinView = spinView;
    }
}
