// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.complex;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.parsers.ElementParser;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A "vertical" or "horizontal" layout of elements: its "border" ("border", "dropShadow",
 * "borderLess" or none), whether it draws border lines ("borderLine", by default yes) and the
 * percentages that its horizontal children give up.
 */
public class LayoutElement extends SimpleElement {
    private final List<BaseElement> mElementList;
    private final List<Integer> mPercentages = new ArrayList<>();
    private final String mVerticalBorder;
    private final boolean mBorderLine;

    public LayoutElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mVerticalBorder = json.optString("border");
        mBorderLine = json.optBoolean("borderLine", true);
        JSONArray percentages = json.optJSONArray("percentages");
        for (int i = 0; percentages != null && i < percentages.length(); i++) {
            mPercentages.add(percentages.optInt(i));
        }
        mElementList = ElementParser.parseElements(json.optJSONArray("elements"), this);
    }

    public boolean isVerticalOrientation() {
        return "vertical".equals(getType());
    }

    public List<BaseElement> getElementList() {
        return mElementList;
    }

    public String getVerticalBorder() {
        return mVerticalBorder;
    }

    public boolean hasBoarderLine() {
        return mBorderLine;
    }

    public List<Integer> getPercentages() {
        return mPercentages;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
