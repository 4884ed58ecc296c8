/*
 * Adapts the platform click callback to one shared Listener. Each instance carries a source id, so
 * the Listener can tell which binding fired and also receive the clicked view.
 */
package com.dorvotro.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The id is fixed at construction, so every click on this instance reports the same
        // source.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);

    }
}
