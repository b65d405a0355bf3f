/*
 * Holds a status, message and list of history entries, each carrying its own status string.
 */
package com.veldenor.model;

import java.util.ArrayList;

public class ReviewHistoryItem {

    public String status, message;

    public ArrayList<Content> content;

    public class Content {
        public String app_name, app_review_id, app_review_logo,amount,created_at,updated_at,status,url;
    }
}
