package com.veldenor.controller.TransferCtrl;

public interface TransferView {
    void showCharges(String content);

    void showDomesticExchangeResponse(String response);

    void showTransferResponse(String response);
}
