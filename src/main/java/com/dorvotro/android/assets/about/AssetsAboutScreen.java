/*
 * Operations the presenter calls on its view: showing or hiding the whole container and the
 * collapsible type and resources sections, and setting texts and link targets.
 */
package com.dorvotro.android.assets.about;

public interface AssetsAboutScreen {
    void hideAssetDescription();

    void showAssetDescription();

    void hideAvailableResources();

    void showAvailableResources();

    void setHeader(String header);

    void onAssetLoaded();

    void onHide();

    void setWebsiteUrl(String url);

    void setWhitePaperUrl(String whitePaperUrl);

    void openWebpage(String URL);

    void setDescription(String description);

    void setAssetTypeDescription(String assetTypeDescription);

    void hideEntireView();

    void showEntireView();
}
