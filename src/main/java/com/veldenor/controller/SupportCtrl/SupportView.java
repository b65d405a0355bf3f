package com.veldenor.controller.SupportCtrl;

import com.veldenor.model.SupportTitleItem;

public interface SupportView {
    void showSupportTitle(SupportTitleItem supportTitleItem);
}
