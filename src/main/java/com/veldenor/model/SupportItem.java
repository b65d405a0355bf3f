/*
 * Holds a status and a list of support entries with question, answer, dates, title, status and
 * ticket number.
 */
package com.veldenor.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportItem {

    public String status;

    public ArrayList<Content> content = new ArrayList<>();

    public class Content implements Serializable {
        public String question, answer, status, question_date, answer_date, title, ticket_no;
    }
}
