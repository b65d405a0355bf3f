package com.veldenor.controller.WalletCtrl;

public interface WalletView {
    void showWalletValue(String response);
}
