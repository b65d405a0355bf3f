package com.veldenor.model;

import java.io.Serializable;

/**
 * One video of the video reply; code is its YouTube id.
 */
public class VideoItem implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }
}
