// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.view.View;

import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The conversation's copy mode: while it is on, a tap selects or unselects a bubble (by its
 * time stamp) instead of acting on it; otherwise the screen's action runs.
 */
public class ContextualActionBehavior {
    private final ContextualItemAction mContextualItemAction;
    private final Set<Integer> mSelected = new LinkedHashSet<>();
    private boolean mSelectable;

    public ContextualActionBehavior(ContextualItemAction contextualItemAction) {
        mContextualItemAction = contextualItemAction;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        if (!selectable) {
            mSelected.clear();
        }
    }

    public Set<Integer> getSelected() {
        return mSelected;
    }

    public View.OnClickListener getOnClickListener(int timeStamp, BaseViewHolder holder, View.OnClickListener next) {
        return view -> {
            if (!mSelected.remove(timeStamp)) {
                mSelected.add(timeStamp);
            }
            holder.itemView.setSelected(mSelected.contains(timeStamp));
            if (next != null) {
                next.onClick(view);
            }
        };
    }

    public ContextualItemAction getContextualItemAction() {
        return mContextualItemAction;
    }
}
