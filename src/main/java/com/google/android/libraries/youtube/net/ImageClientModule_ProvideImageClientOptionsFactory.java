/*
 * Dagger provider for the image client options. On each call, get takes Resources from
 * resourcesProvider and passes them to the static provideImageClientOptions, which reads three
 * pixel widths; a null result throws NullPointerException. The static proxy method does the same
 * for Resources passed in directly.
 */
package com.google.android.libraries.youtube.net;

import android.content.res.Resources;

import com.google.android.libraries.youtube.net.image.DefaultImageClient;
import com.google.android.libraries.youtube.net.image.DefaultImageClient$Options;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageClientModule_ProvideImageClientOptionsFactory implements Factory<DefaultImageClient$Options> {

  public final Provider<Resources> resourcesProvider;

  public ImageClientModule_ProvideImageClientOptionsFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static ImageClientModule_ProvideImageClientOptionsFactory create(Provider<Resources> resourcesProvider) {
    return new ImageClientModule_ProvideImageClientOptionsFactory(resourcesProvider);
  }

  @Override public final DefaultImageClient$Options get() {  DefaultImageClient$Options provided = ImageClientModule.provideImageClientOptions(resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static DefaultImageClient$Options proxyProvideImageClientOptions(Resources res)
  {  DefaultImageClient$Options provided = ImageClientModule.provideImageClientOptions(res);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
