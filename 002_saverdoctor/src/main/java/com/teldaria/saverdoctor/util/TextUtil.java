/*
 * Builds coloured HTML snippets. The text is escaped first, so "a<b" becomes "a&lt;b" and cannot
 * break the tag.
 */
package com.teldaria.saverdoctor.util;

import android.text.TextUtils;

public class TextUtil {
    /**
     * Wraps the text, HTML-escaped, in a font tag of the given colour, for Html.fromHtml.
     */
    public static String colorText(String text, TextColor color) {
        return "<font color=\"" + color.html + "\">" + TextUtils.htmlEncode(text) + "</font>";
    }
}
