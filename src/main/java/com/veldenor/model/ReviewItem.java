/*
 * Holds a status, message and a list of Content review entries, plus a separate private set of
 * review fields reached only through getters and setters. The private fields share names with
 * Content's fields but are independent, so setting one here changes no list entry. Content also
 * adds an int point.
 */
package com.veldenor.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewItem {

    public String status, message,review_message_images,user_id;
    private String app_review_link, app_review_logo, app_review_name, app_review_id, done_review_id, reviews_photo;

    /**
     * Initialized empty rather than null.
     */
    public ArrayList<Content> content = new ArrayList<>();

    /**
     * Content is a non-static inner class, so each instance needs an enclosing ReviewItem to be
     * created.
     */
    public class Content implements Serializable{
        public String app_review_name, app_review_logo, app_review_id, app_review_link,done_review_id,reviews_photo;
        public int point;
    }

    public void setApp_review_link(String app_review_link) {
        this.app_review_link = app_review_link;
    }

    public String getApp_review_link() {
        return app_review_link;
    }

    public void setApp_review_logo(String app_review_logo) {
        this.app_review_logo = app_review_logo;
    }

    public String getApp_review_logo() {
        return app_review_logo;
    }

    public void setApp_review_name(String app_review_name) {
        this.app_review_name = app_review_name;
    }

    public String getApp_review_name() {
        return app_review_name;
    }

    public void setApp_review_id(String app_review_id) {
        this.app_review_id = app_review_id;
    }

    public String getApp_review_id() {
        return app_review_id;
    }

    public void setDone_review_id(String done_review_id) {
        this.done_review_id = done_review_id;
    }

    public String getDone_review_id() {
        return done_review_id;
    }

    public void setReviews_photo(String reviews_photo) {
        this.reviews_photo = reviews_photo;
    }

    public String getReviews_photo() {
        return reviews_photo;
    }
}
