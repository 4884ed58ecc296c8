package com.dorvotro.android.settings.idology;

/**
 * The identity questions view, as its presenter sees it.
 */
public interface IdologySettingsQuestionsScreen {
}
