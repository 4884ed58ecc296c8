// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.ui.view.resources;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Applies the SDK's colour resources to bubble views. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static void updateTextColor(TextView view, int colorId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void updateTextColorLink(TextView view, int colorId) {
        view.setLinkTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    /** Only a shape background (GradientDrawable) has a stroke and a solid colour to set. */
    public static void updateBackgroundStrokeColor(View view, int colorId, int widthId) {
        GradientDrawable shape = shape(view);
        if (shape != null) {
            shape.setStroke(view.getResources().getDimensionPixelSize(widthId), ContextCompat.getColor(view.getContext(), colorId));
        }
    }

    public static void updateBackgroundSolidColor(View view, int colorId) {
        GradientDrawable shape = shape(view);
        if (shape != null) {
            shape.setColor(ContextCompat.getColor(view.getContext(), colorId));
        }
    }

    private static GradientDrawable shape(View view) {
        Drawable background = view.getBackground();
        return background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : null;
    }
}
