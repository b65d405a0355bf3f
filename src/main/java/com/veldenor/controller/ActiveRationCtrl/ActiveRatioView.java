/*
 * Receives the raw active ratio reply text from ActiveRatioImpl for parsing.
 */
package com.veldenor.controller.ActiveRationCtrl;

public interface ActiveRatioView {
    void showActiveRatio(String response);
}
