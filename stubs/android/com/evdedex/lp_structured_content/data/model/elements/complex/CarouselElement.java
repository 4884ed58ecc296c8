// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.complex;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.parsers.ElementParser;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

import java.util.List;

/** A "carousel": cards side by side, "padding" dp apart. */
public class CarouselElement extends SimpleElement {
    private final int mPadding;
    private final List<BaseElement> mElementList;

    public CarouselElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mPadding = json.optInt("padding");
        mElementList = ElementParser.parseElements(json.optJSONArray("elements"), this);
    }

    public int getPadding() {
        return mPadding;
    }

    public List<BaseElement> getElementList() {
        return mElementList;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
