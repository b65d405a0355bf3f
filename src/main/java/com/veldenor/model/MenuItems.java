package com.veldenor.model;

/**
 * One row of the task menu sent with the sign-in reply: its key, name and subtitle.
 */
public class MenuItems {

    private String menu;
    private String name;
    private String sub_heading;

    public String getMenu() {
        return menu;
    }

    public String getName() {
        return name;
    }

    public String getSub_heading() {
        return sub_heading;
    }
}
