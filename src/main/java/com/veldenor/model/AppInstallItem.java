/*
 * Holds a status, message and balance plus a list of Content entries, each with name, amount,
 * logo, link and an int id.
 */
package com.veldenor.model;

import java.util.ArrayList;

public class AppInstallItem {

    public String status, message, balance;

    public ArrayList<Content> content;

    public class Content {
        public String name, amount, logo, link;
        public int id;
    }
}
