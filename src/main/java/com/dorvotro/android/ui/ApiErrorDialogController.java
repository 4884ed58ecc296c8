/*
 * Builds the dialog wholly in code, with no layout file. A vertical white panel holds the title,
 * the message and the OK button, and it is centred in a translucent full-screen frame that becomes
 * the controller's view.
 */
package com.dorvotro.android.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.dorvotro.android.utils.Utils;

/**
 * A dialog over the current screen that shows an API error: the args' "error_title" and
 * "error_message", and an OK button that closes it.
 */
public class ApiErrorDialogController extends Controller {

    /**
     * ARGB value: black with alpha 0x99, which is 153 of 255, or about 60% opaque.
     */
    private static final int SCRIM_COLOR = 0x99000000;
    private static final int PADDING_DP = 24;

    public ApiErrorDialogController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // This one value is reused for the panel's padding, its side margins and, halved, the gap
        // above and below the message. The halving uses integer division, so an odd value such as
        // 49 gives 24 on each side.
        int padding = Utils.getPixels(container.getContext(), PADDING_DP);

        TextView title = new TextView(container.getContext());
        // getString returns null when the key is missing, and a TextView given null shows no text.
        title.setText(getArgs().getString("error_title"));
        title.setTextSize(20);
        TextView message = new TextView(container.getContext());
        message.setText(getArgs().getString("error_message"));
        message.setPadding(0, padding / 2, 0, padding / 2);
        Button ok = new Button(container.getContext());
        ok.setText(android.R.string.ok);
        // Pops this exact controller rather than whichever is on top, so the button still closes
        // this dialog if another controller was pushed above it.
        ok.setOnClickListener(v -> getRouter().popController(this));

        LinearLayout dialog = new LinearLayout(container.getContext());
        dialog.setOrientation(LinearLayout.VERTICAL);
        dialog.setBackgroundColor(Color.WHITE);
        dialog.setPadding(padding, padding, padding, padding);
        dialog.addView(title);
        dialog.addView(message);
        dialog.addView(ok);

        // The scrim takes the touches, so the screen below cannot be used while the dialog shows.
        FrameLayout scrim = new FrameLayout(container.getContext());
        scrim.setBackgroundColor(SCRIM_COLOR);
        scrim.setClickable(true);
        // The panel takes the full width minus the side margins, is only as tall as its content,
        // and sits in the centre of the scrim.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(padding, 0, padding, 0);
        scrim.addView(dialog, params);
        return scrim;
    }
}
