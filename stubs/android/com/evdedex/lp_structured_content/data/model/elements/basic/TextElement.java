// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.basic;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

/** A "text" element: its text. */
public class TextElement extends SimpleElement {
    private final String mText;

    public TextElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mText = json.optString("text");
    }

    public String getText() {
        return mText;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
