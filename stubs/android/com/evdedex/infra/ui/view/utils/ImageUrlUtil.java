// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.ui.view.utils;

import java.net.MalformedURLException;
import java.net.URL;

public final class ImageUrlUtil {
    private ImageUrlUtil() {
    }

    /** An image address of a page made absolute against the page's address; "" if it can't be. */
    public static String completeToValidImageUrl(String pageUrl, String imageUrl) {
        try {
            return pageUrl == null || pageUrl.isEmpty() ? new URL(imageUrl).toString() : new URL(new URL(pageUrl), imageUrl).toString();
        } catch (MalformedURLException e) {
            return "";
        }
    }
}
