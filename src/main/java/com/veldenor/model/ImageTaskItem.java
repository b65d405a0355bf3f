/*
 * Holds a status, an sTime string and a list of image URL and title entries.
 */
package com.veldenor.model;

import java.util.ArrayList;

public class ImageTaskItem {

    public String status, sTime;

    public ArrayList<Content> content;

    public class Content {
        public String image_url, title;
    }
}
