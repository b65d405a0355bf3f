package com.veldenor.controller.SpinCtrl;

/** SpinActivity's view side: the spin credit goes through ApiService.doImpression, so no reply comes this way. */
public interface SpinView {
}
