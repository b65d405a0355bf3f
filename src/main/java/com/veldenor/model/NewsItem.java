package com.veldenor.model;

import java.io.Serializable;

/**
 * One news article of the news reply: its title, picture URL and text.
 */
public class NewsItem implements Serializable {

    private String title;
    private String description;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
