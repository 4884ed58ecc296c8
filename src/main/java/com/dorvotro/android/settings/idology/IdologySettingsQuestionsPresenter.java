package com.dorvotro.android.settings.idology;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.idology.IdologyFailureRouter;

import javax.inject.Inject;

/**
 * Presenter of the identity questions; the graph that builds it chooses where a pass and a failure
 * lead. The questions' API is not in the sources, so nothing asks them yet.
 */
@ControllerScope
public class IdologySettingsQuestionsPresenter {
    private final IdologySettingsQuestionsScreen mScreen;
    private final IdologyFailureRouter mFailureRouter;
    private final IdologySuccessRouter mSuccessRouter;

    /**
     * The graph binds both routers, so the same presenter can lead to different places depending
     * on the graph that builds it.
     */
    @Inject
    public IdologySettingsQuestionsPresenter(IdologySettingsQuestionsScreen screen,
            IdologyFailureRouter failureRouter, IdologySuccessRouter successRouter) {
        mScreen = screen;
        mFailureRouter = failureRouter;
        mSuccessRouter = successRouter;
    }
}
