// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.parsers.ElementParser;

import org.json.JSONObject;

import java.util.List;

/** An element with the actions its "click" runs. */
public abstract class SimpleElement extends BaseElement {
    private final List<BaseAction> mActions;

    protected SimpleElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mActions = ElementParser.parseActions(json.optJSONObject("click"));
    }

    public List<BaseAction> getActions() {
        return mActions;
    }

    /** What a tap does, for accessibility: the actions, or "" when there are none. */
    public String getAccessibilityActionString() {
        StringBuilder text = new StringBuilder();
        for (BaseAction action : mActions) {
            text.append(text.length() == 0 ? "" : ", ").append(action.getType()).append(' ').append(action);
        }
        return text.toString();
    }
}
