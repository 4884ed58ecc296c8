// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.basic;

import android.graphics.Color;

import org.json.JSONObject;

/** An element's "style": bold, italic, size (small, medium, large), colour and background colour. */
public class ElementStyle {
    private final boolean mBold;
    private final boolean mItalic;
    private final String mSize;
    private final Integer mTextColor;
    private final Integer mBackgroundColor;

    public ElementStyle(JSONObject style) {
        JSONObject json = style == null ? new JSONObject() : style;
        mBold = json.optBoolean("bold");
        mItalic = json.optBoolean("italic");
        mSize = json.optString("size", "medium");
        mTextColor = color(json.optString("color"));
        mBackgroundColor = color(json.optString("background-color"));
    }

    private static Integer color(String value) {
        try {
            return value.isEmpty() ? null : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isBold() {
        return mBold;
    }

    public boolean isItalic() {
        return mItalic;
    }

    public String getSize() {
        return mSize;
    }

    public Integer getTextColor() {
        return mTextColor;
    }

    public Integer getBackgroundColor() {
        return mBackgroundColor;
    }
}
