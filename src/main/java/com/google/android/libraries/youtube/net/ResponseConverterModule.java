/*
 * Dagger module that provides a BytesToDrawableResponseConverter, built from the given Context, as
 * the qualified ResponseConverter.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import com.google.android.libraries.youtube.net.converter.ResponseConverter;
import com.google.android.libraries.youtube.net.image.BytesToDrawableResponseConverter;

import dagger.Provides;

import unnamed.Qualifier;

@dagger.Module
public class ResponseConverterModule {

  @Provides
  @Qualifier
  static ResponseConverter provideDrawableResponseConverter(Context appContext) {
    // Builds a new converter on each call.
    return new BytesToDrawableResponseConverter(appContext);
  }
}
