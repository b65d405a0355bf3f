package com.veldenor.listeners;

import com.veldenor.model.NewsItem;

public interface SetOnNewsItemClickListener {
    void onNewsItemClicked(NewsItem newsItem);
}
