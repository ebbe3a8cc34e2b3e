/*
 * Dagger provider for the drawable response converter. On each call, get takes a Context from
 * contextProvider, passes it to the static provideDrawableResponseConverter and throws
 * NullPointerException if the result is null. The static proxy method does the same with a Context
 * given directly.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import com.google.android.libraries.youtube.net.converter.ResponseConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseConverterModule_ProvideDrawableResponseConverterFactory implements Factory<ResponseConverter> {

  public final Provider<Context> contextProvider;

  public ResponseConverterModule_ProvideDrawableResponseConverterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResponseConverterModule_ProvideDrawableResponseConverterFactory create(Provider<Context> contextProvider) {
    return new ResponseConverterModule_ProvideDrawableResponseConverterFactory(contextProvider);
  }

  /**
   * Each get builds a new converter, because the module method constructs one per call.
   */
  @Override public final ResponseConverter get() {  ResponseConverter provided = ResponseConverterModule.provideDrawableResponseConverter(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static ResponseConverter proxyProvideDrawableResponseConverter(Context appContext)
  {  ResponseConverter provided = ResponseConverterModule.provideDrawableResponseConverter(appContext);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
