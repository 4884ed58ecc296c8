package com.dorvotro.android;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.android.ui.ModalView;

import dagger.Module;
import dagger.Provides;
import rx.functions.Func0;

/**
 * What the controller screens take from their activity.
 */
@Module
public abstract class MainActivityModule {

    /**
     * The modal screens are shown over everything in the activity's content view.
     */
    @Provides
    @ModalView
    static Func0<ViewGroup> providesModalView(AppCompatActivity activity) {
        return () -> (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Provides
    static LayoutInflater providesLayoutInflater(AppCompatActivity activity) {
        return activity.getLayoutInflater();
    }
}
