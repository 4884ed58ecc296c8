// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.evdedex.lp_structured_content.logger.SCLogHandler;
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations;

/** Logs the carousel card that is shown. */
public class ViewPagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    public ViewPagerPageListener(StructuredContentContainerOperations operations) {
    }

    @Override
    public void onPageSelected(int position) {
        SCLogHandler.INSTANCE.d("ViewPagerPageListener", "Carousel card " + position + " shown");
    }
}
