/*
 * Dagger provider for the image cache size. On each call, get reads a Context from
 * contextProvider, passes it to the module instance's provideImageCacheSize and throws
 * NullPointerException if the result is null. The static proxy method does the same with a module
 * and Context passed in directly, and create is a static shorthand for the constructor.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import com.google.android.libraries.youtube.net.image.DefaultImageClient$CacheSize;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageClientModule_ProvideImageCacheSizeFactory implements Factory<DefaultImageClient$CacheSize> {

  /**
   * Held because provideImageCacheSize is an instance method.
   */
  public final ImageClientModule module;
  public final Provider<Context> contextProvider;

  public ImageClientModule_ProvideImageCacheSizeFactory(ImageClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ImageClientModule_ProvideImageCacheSizeFactory create(ImageClientModule module, Provider<Context> contextProvider) {
    return new ImageClientModule_ProvideImageCacheSizeFactory(module, contextProvider);
  }

  @Override public final DefaultImageClient$CacheSize get() {  DefaultImageClient$CacheSize provided = module.provideImageCacheSize(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static DefaultImageClient$CacheSize proxyProvideImageCacheSize(ImageClientModule instance, Context appContext)
  {  DefaultImageClient$CacheSize provided = instance.provideImageCacheSize(appContext);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
