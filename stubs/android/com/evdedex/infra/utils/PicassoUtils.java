// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

/** The image loader the SDK's bubbles share. */
public final class PicassoUtils {
    private PicassoUtils() {
    }

    public static Picasso get(Context context) {
        return Picasso.with(context);
    }
}
