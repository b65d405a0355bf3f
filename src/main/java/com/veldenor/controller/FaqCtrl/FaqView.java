/*
 * Gets the parsed FAQ, or null when the request failed.
 */
package com.veldenor.controller.FaqCtrl;

import com.veldenor.model.FAQItem;

public interface FaqView {
    void showFaq(FAQItem faqItem);
}
