// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.basic;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

/** An "image" element: its address. */
public class ImageElement extends SimpleElement {
    private final String mUrl;

    public ImageElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mUrl = json.optString("url");
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
