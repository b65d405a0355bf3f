package com.veldenor.model;

/**
 * One house ad sent with the sign-in reply: an app's name, icon and link.
 */
public class FullAddScreen {

    private String app_name;
    private String app_icon;
    private String app_link;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_link() {
        return app_link;
    }
}
