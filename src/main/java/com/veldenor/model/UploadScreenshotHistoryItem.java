/*
 * Holds a status, message and list of screenshot upload entries with app details, amount,
 * timestamps, status and URL.
 */
package com.veldenor.model;

import java.util.ArrayList;

public class UploadScreenshotHistoryItem {

    public String status, message;

    public ArrayList<Content> content;

    public class Content {
        public String app_name, app_screenshot_id, app_review_logo,amount,created_at,updated_at,status,url;
    }
}
