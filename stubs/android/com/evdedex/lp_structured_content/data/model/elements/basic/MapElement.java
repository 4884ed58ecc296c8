// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.elements.basic;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor;

import org.json.JSONObject;

/** A "map": a place by latitude ("la") and longitude ("lo"). */
public class MapElement extends SimpleElement {
    private final double mLatitude;
    private final double mLongitude;

    public MapElement(JSONObject json, BaseElement parent) {
        super(json, parent);
        mLatitude = json.optDouble("la");
        mLongitude = json.optDouble("lo");
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
