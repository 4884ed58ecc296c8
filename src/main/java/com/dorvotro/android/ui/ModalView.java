package com.dorvotro.android.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the function that hands out the container the modal controllers are shown in.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ModalView {
}
