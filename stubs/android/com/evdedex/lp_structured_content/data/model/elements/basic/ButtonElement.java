// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.basic;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.actions.LinkAction;
import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

/** A "button": its title and class ("button", "text" ...); a link button opens an address. */
public class ButtonElement extends SimpleElement {
    private final String mTitle;
    private final String mButtonClass;

    public ButtonElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mTitle = json.optString("title");
        mButtonClass = json.optString("class");
    }

    public String getTitle() {
        return mTitle;
    }

    public String getButtonClass() {
        return mButtonClass;
    }

    public boolean isLink() {
        for (BaseAction action : getActions()) {
            if (action instanceof LinkAction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
