/*
 * Holds one wheel entry's color, icon and text as public mutable fields.
 */
package com.veldenor.lucky_wheel_library.model;

public class LuckyItem {
    public int color;
    public int icon;
    public String text;
}
