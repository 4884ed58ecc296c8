// Stand-in for the document scanner's tips list (a camera device library that can't be had here); members the app calls only.
package com.dorvotro.document.scanner;

/** The hints shown over the camera, in display order. */
public class TipsAdapter {
    private final String[] mTips;

    public TipsAdapter(String[] tips) {
        mTips = tips;
    }

    public String[] getTips() {
        return mTips;
    }
}
