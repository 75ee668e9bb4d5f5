/*
 * Named colours, each carrying the hex string that TextUtil puts in a font tag's color attribute.
 */
package com.teldaria.saverdoctor.util;

/**
 * Colours for HTML text, as their "#rrggbb" values.
 */
public enum TextColor {
    White("#ffffff"), Red("#ff0000");

    final String html;

    TextColor(String html) {
        this.html = html;
    }
}
