// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.complex;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;
import com.evdedex.lp_structured_content.data.parsers.ElementParser;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** "quickReplies": the answers offered, as buttons ("replies"), "itemsPerRow" to a row. */
public class QuickRepliesElement extends SimpleElement {
    private final int mItemsPerRow;
    private final List<ButtonElement> mReplies = new ArrayList<>();

    public QuickRepliesElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mItemsPerRow = json.optInt("itemsPerRow", 8);
        for (BaseElement reply : ElementParser.parseElements(json.optJSONArray("replies"), this)) {
            if (reply instanceof ButtonElement) {
                mReplies.add((ButtonElement) reply);
            }
        }
    }

    public int getItemsPerRow() {
        return mItemsPerRow;
    }

    public List<ButtonElement> getReplies() {
        return mReplies;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
