/*
 * Holds a status and a list of title and answer pairs.
 */
package com.veldenor.model;

import java.util.ArrayList;

public class FAQItem {

    public String status;

    public ArrayList<Content> content;

    public class Content {
        public String title, answer;
    }
}
