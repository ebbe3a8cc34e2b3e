// Stand-in for com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher
// of the internal elements runtime (served by no registry): the shared cache of drawables decoded
// from resources. Real work: a is an LruCache the caller fills and reads; b empties it when the
// system asks the app to free memory; c and d are the flag and lock the caller uses to register b
// once. The cache keeps up to 64 entries (a size chosen here). The native decoder is not part of
// this build: nativeDecodeResource throws UnsupportedOperationException (the caller falls back to
// the regular resource lookup).
package com.google.android.libraries.multiplatform.elements.image.fetcher;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.hardware.HardwareBuffer;
import android.util.LruCache;

public final class ImageResourceFetcher {
  public static final LruCache a = new LruCache(64);

  public static final ComponentCallbacks2 b =
      new ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
          a.evictAll();
        }

        @Override
        public void onLowMemory() {
          a.evictAll();
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {}
      };

  public static boolean c;

  public static final Object d = new Object();

  private ImageResourceFetcher() {}

  public static HardwareBuffer nativeDecodeResource(
      int fd, long offset, long length, int width, int height) {
    throw new UnsupportedOperationException("No native image decoder in this build");
  }
}
