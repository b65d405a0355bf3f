/*
 * Holds a status, an isWhatsApp string defaulting to empty rather than null, and a list of
 * all-string transfer records.
 */
package com.veldenor.model;

import java.util.ArrayList;

public class TransferPointHistoryItem {

    public String status, isWhatsApp ="";

    public ArrayList<Content> content;

   public class Content {
        public String charge, transaction_id, point, amount, mobile_no, final_amount, charge_type, charge_amount,
            status, request_date, name, reason, active_percentage;
    }
}
