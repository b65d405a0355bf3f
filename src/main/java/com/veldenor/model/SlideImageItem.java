package com.veldenor.model;

import java.util.ArrayList;

public class SlideImageItem {

    /**
     * These fields have package access, so they are visible only inside com.veldenor.model.
     */
    String status, message, duration;
    ArrayList<Content> content;

    public class Content {
        public String imageId, imageLink;
    }


}
