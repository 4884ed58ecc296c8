/*
 * Supplies AnimationUtilsWrapper objects. create always returns the one shared factory, while get
 * and both static methods build a new wrapper on every call and cache none.
 */
package com.dorvotro.android.ui;

import dagger.internal.Factory;

public final class AnimationUtilsWrapper_Factory implements Factory<AnimationUtilsWrapper> {
  private static final AnimationUtilsWrapper_Factory INSTANCE = new AnimationUtilsWrapper_Factory();

  @Override
  public AnimationUtilsWrapper get() {
    return provideInstance();
  }

  public static AnimationUtilsWrapper provideInstance() {
    return new AnimationUtilsWrapper();
  }

  public static AnimationUtilsWrapper_Factory create() {
    return INSTANCE;
  }

  public static AnimationUtilsWrapper newAnimationUtilsWrapper() {
    return new AnimationUtilsWrapper();
  }
}
