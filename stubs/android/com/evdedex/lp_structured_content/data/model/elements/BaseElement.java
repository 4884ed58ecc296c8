// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements;

import com.evdedex.lp_structured_content.data.model.elements.basic.ElementStyle;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

/** An element of a structured content card: its type, tooltip, style, parent and which borders it may draw. */
public abstract class BaseElement {
    public boolean mAllowBorderBottom = true;
    public boolean mAllowBorderLeft = true;
    public boolean mAllowBorderTop = true;
    public boolean mAllowBorderRight = true;
    private final String mType;
    private final String mTooltip;
    private final ElementStyle mStyle;
    private final BaseElement mParentElement;

    protected BaseElement(JSONObject json, BaseElement parent) {
        mType = json.optString("type");
        mTooltip = json.optString("tooltip");
        mStyle = new ElementStyle(json.optJSONObject("style"));
        mParentElement = parent;
    }

    public String getType() {
        return mType;
    }

    public String getTooltip() {
        return mTooltip;
    }

    public ElementStyle getStyle() {
        return mStyle;
    }

    public BaseElement getParentElement() {
        return mParentElement;
    }

    public void setAllowedBorders(boolean bottom, boolean left, boolean top, boolean right) {
        mAllowBorderBottom = bottom;
        mAllowBorderLeft = left;
        mAllowBorderTop = top;
        mAllowBorderRight = right;
    }

    public abstract void accept(ElementVisitor visitor);
}
