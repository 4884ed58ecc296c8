// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.viewpager;

import android.widget.ImageView;

public interface CustomViewPageOperation {
    void loadImage(ImageView imageView, String url);
}
