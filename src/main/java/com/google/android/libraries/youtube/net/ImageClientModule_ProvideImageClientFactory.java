/*
 * Dagger provider for the image client. On every call, get pulls one value from each of its eight
 * providers and passes them in order to the static ImageClientModule.provideImageClient, throwing
 * NullPointerException if that returns null. proxyProvideImageClient makes the same call with the
 * same null check on values given directly, and create mirrors the constructor.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import com.google.android.libraries.youtube.net.image.DefaultImageClient;
import com.google.android.libraries.youtube.net.image.DefaultImageClient$Options;
import com.google.android.libraries.youtube.net.image.DefaultImageClient$CacheSize;
import com.google.android.libraries.youtube.net.image.ImageClient;

import dagger.internal.Factory;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.TimeSource;
import unnamed.HttpTransport;

public final class ImageClientModule_ProvideImageClientFactory implements Factory<ImageClient> {

  /**
   * Supplies the first Executor argument, the main executor. Both executor providers share a type,
   * so swapping them still compiles but changes which executor fills each role.
   */
  public final Provider<Executor> executorProvider;
  /**
   * Supplies the second Executor argument, which is passed on as the CPU executor.
   */
  public final Provider<Executor> cpuIntensiveExecutorProvider;
  public final Provider<Context> contextProvider;
  public final Provider<HttpTransport> httpClientProvider;
  /**
   * The module turns this File into an absolute path string.
   */
  public final Provider<File> cacheDirProvider;
  public final Provider<TimeSource> clockProvider;
  public final Provider<DefaultImageClient$Options> optionsProvider;
  public final Provider<DefaultImageClient$CacheSize> sizeProvider;

  public ImageClientModule_ProvideImageClientFactory(Provider<Executor> executorProvider, Provider<Executor> cpuIntensiveExecutorProvider, Provider<Context> contextProvider, Provider<HttpTransport> httpClientProvider, Provider<File> cacheDirProvider, Provider<TimeSource> clockProvider, Provider<DefaultImageClient$Options> optionsProvider, Provider<DefaultImageClient$CacheSize> sizeProvider) {
    this.executorProvider = executorProvider;
    this.cpuIntensiveExecutorProvider = cpuIntensiveExecutorProvider;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.clockProvider = clockProvider;
    this.optionsProvider = optionsProvider;
    this.sizeProvider = sizeProvider;
  }

  public static ImageClientModule_ProvideImageClientFactory create(Provider<Executor> executorProvider, Provider<Executor> cpuIntensiveExecutorProvider, Provider<Context> contextProvider, Provider<HttpTransport> httpClientProvider, Provider<File> cacheDirProvider, Provider<TimeSource> clockProvider, Provider<DefaultImageClient$Options> optionsProvider, Provider<DefaultImageClient$CacheSize> sizeProvider) {
    return new ImageClientModule_ProvideImageClientFactory(executorProvider, cpuIntensiveExecutorProvider, contextProvider, httpClientProvider, cacheDirProvider, clockProvider, optionsProvider, sizeProvider);
  }

  /**
   * Argument order must match the parameter list of provideImageClient exactly, since two of the
   * parameters share the Executor type.
   */
  @Override public final ImageClient get() {  ImageClient provided = ImageClientModule.provideImageClient(executorProvider.get(), cpuIntensiveExecutorProvider.get(), contextProvider.get(), httpClientProvider.get(), cacheDirProvider.get(), clockProvider.get(), optionsProvider.get(), sizeProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static ImageClient proxyProvideImageClient(Executor mainExecutor, Executor cpuExecutor, Context appContext, HttpTransport httpTransport, File cacheDir, TimeSource clock, DefaultImageClient$Options misc, DefaultImageClient$CacheSize cacheSize)
  {  ImageClient provided = ImageClientModule.provideImageClient(mainExecutor, cpuExecutor, appContext, httpTransport, cacheDir, clock, misc, cacheSize);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
