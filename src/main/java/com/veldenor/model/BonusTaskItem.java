/*
 * Holds status and user fields plus a list of Content entries, each with review names, links,
 * screenshot ids and four photos.
 */
package com.veldenor.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BonusTaskItem {

    public String status, message,review_message_images,user_id;

    /**
     * Starts as an empty list rather than null.
     */
    public ArrayList<Content> content = new ArrayList<>();

    public class Content implements Serializable{
        public String app_review_name, app_review_logo, app_screenshot_id,done_screenshot_id,app_review_message,
        photo_1,photo_2,photo_3,photo_4, app_review_link;

    }
}
