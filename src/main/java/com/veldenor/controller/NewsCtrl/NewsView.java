/*
 * Gets the news list to show; failures arrive as an empty list.
 */
package com.veldenor.controller.NewsCtrl;

import com.veldenor.model.NewsItem;

import java.util.ArrayList;

public interface NewsView {
    void showList(ArrayList<NewsItem> list);
}
