// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.parsers;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.actions.DatePickerAction;
import com.evdedex.lp_structured_content.data.model.actions.LinkAction;
import com.evdedex.lp_structured_content.data.model.actions.PublishTextAction;
import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.SimpleElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ImageElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.TextElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.LayoutElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads a structured content card's JSON into its elements; an unknown type is a JSONException. */
public final class ElementParser {
    private ElementParser() {
    }

    public static SimpleElement parse(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("No structured content");
        }
        return parseElement(json, null);
    }

    public static boolean isStructuredContentEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    static SimpleElement parseElement(JSONObject json, BaseElement parent) throws JSONException {
        String type = json.getString("type");
        switch (type) {
            case "vertical":
            case "horizontal":
                return new LayoutElement(json, parent);
            case "text":
                return new TextElement(json, parent);
            case "button":
                return new ButtonElement(json, parent);
            case "image":
                return new ImageElement(json, parent);
            case "map":
                return new MapElement(json, parent);
            case "carousel":
                return new CarouselElement(json, parent);
            case "quickReplies":
                return new QuickRepliesElement(json, parent);
            default:
                throw new JSONException("Unknown element type " + type);
        }
    }

    /** The elements of a list (none when it is missing); a bad one is a runtime failure of the card. */
    public static List<BaseElement> parseElements(JSONArray array, BaseElement parent) {
        List<BaseElement> elements = new ArrayList<>();
        try {
            for (int i = 0; array != null && i < array.length(); i++) {
                elements.add(parseElement(array.getJSONObject(i), parent));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return elements;
    }

    /** The actions of an element's "click" (none when it has no click). */
    public static List<BaseAction> parseActions(JSONObject click) {
        List<BaseAction> actions = new ArrayList<>();
        JSONArray array = click == null ? null : click.optJSONArray("actions");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject action = array.optJSONObject(i);
            switch (action == null ? "" : action.optString("type")) {
                case "publishText":
                    actions.add(new PublishTextAction(action));
                    break;
                case "link":
                    actions.add(new LinkAction(action));
                    break;
                case "datePicker":
                    actions.add(new DatePickerAction(action));
                    break;
                default:
                    break;
            }
        }
        return actions;
    }
}
