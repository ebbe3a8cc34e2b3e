/*
 * Dagger module that supplies an image client, its request widths and its cache size.
 * provideImageClient takes the other two along with the executors, transport, cache directory and
 * clock.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.youtube.net.image.DefaultImageClient;
import com.google.android.libraries.youtube.net.image.DefaultImageClient$Options;
import com.google.android.libraries.youtube.net.image.DefaultImageClient$CacheSize;
import com.google.android.libraries.youtube.net.image.ImageClient;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.Executor;

import unnamed.TimeSource;
import unnamed.ContextUtil;
import unnamed.HttpTransport;
import unnamed.Qualifier;

@dagger.Module
public class ImageClientModule {

  @Provides
  @Qualifier
  static ImageClient provideImageClient(
      Executor mainExecutor,
      Executor cpuExecutor,
      Context appContext,
      HttpTransport httpTransport,
      File cacheDir,
      TimeSource clock,
      DefaultImageClient$Options misc,
      DefaultImageClient$CacheSize cacheSize) {
    // The cache directory is passed on as its absolute path string.
    return DefaultImageClient.create(mainExecutor, cpuExecutor, appContext,
        httpTransport, cacheDir.getAbsolutePath(), clock, misc, cacheSize);
  }

  @Provides
  static DefaultImageClient$Options provideImageClientOptions(
      Resources res) {
    // All three widths are read as pixel sizes from dimension resources and rounded by
    // getDimensionPixelSize.
    int thumbnailRequestedWidth =
        res.getDimensionPixelSize(R.dimen.net_thumbnail_requested_width);
    int hqThumbnailRequestedWidth =
        res.getDimensionPixelSize(R.dimen.net_hq_thumbnail_requested_width);
    int avatarRequestedWidth =
        res.getDimensionPixelSize(R.dimen.net_avatar_width);
    return new DefaultImageClient$Options(
        thumbnailRequestedWidth, hqThumbnailRequestedWidth, avatarRequestedWidth);
  }

  /**
   * An instance method, unlike the two static providers, so its factory needs a module instance.
   * High-memory devices get the LARGE cache, all others SMALL.
   */
  @Provides
  protected DefaultImageClient$CacheSize provideImageCacheSize(Context appContext) {
    return ContextUtil.isHighMemoryDevice(appContext)
        ? DefaultImageClient$CacheSize.LARGE
        : DefaultImageClient$CacheSize.SMALL
            ;
  }
}
