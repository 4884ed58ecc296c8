// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.viewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations;
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor;

import java.util.List;

/** The carousel's cards, each built by its own view-building visitor. */
public class CustomViewPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<BaseElement> mElements;
    private final StructuredContentContainerOperations mOperations;
    private final OnSCActionClickListener mGlobalListener;

    public CustomViewPagerAdapter(Context context, List<BaseElement> elements, StructuredContentContainerOperations operations,
                                  OnSCActionClickListener globalListener) {
        mContext = context;
        mElements = elements;
        mOperations = operations;
        mGlobalListener = globalListener;
    }

    @Override
    public int getCount() {
        return mElements.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewBuilderVisitor builder = new ViewBuilderVisitor(mContext, mGlobalListener, mOperations, null);
        mElements.get(position).accept(builder);
        View card = builder.getViewGroup();
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Cards take most of the width, so that the next one shows. */
    @Override
    public float getPageWidth(int position) {
        return 0.85f;
    }
}
