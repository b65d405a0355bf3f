/*
 * Holds status, balance and percentage strings plus an inner Content of user counts, two as int
 * and two as String.
 */
package com.veldenor.model;

public class ActiveRatioItem {

    public String status, message, balance, active_percentage, block_percentage;

    public Content content;

   public class Content{
        public int totalUserCount, activeUsers;
        public String pendingUsers,blockUsers;
    }
}
