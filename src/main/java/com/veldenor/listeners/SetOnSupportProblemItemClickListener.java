package com.veldenor.listeners;

import com.veldenor.model.SupportTitleItem;

public interface SetOnSupportProblemItemClickListener {
    void onSupportProblemItemClicked(SupportTitleItem.Content content);
}
