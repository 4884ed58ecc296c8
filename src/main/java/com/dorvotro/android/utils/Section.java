/*
 * Numbers the app's sections 0 to 3 and maps an index back to its section.
 */
package com.dorvotro.android.utils;

public enum Section {
    TRANSACTIONS(0),
    BUY(1),
    SELL(2),
    SETTINGS(3);

    int index;

    Section(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Scans the values in order; an index with no match, such as 4 or -1, returns null.
     */
    public static Section fromIndex(int index) {
        for (Section section : Section.values()) {
            if (section.index == index) {
                return section;
            }
        }
        return null;
    }
}
