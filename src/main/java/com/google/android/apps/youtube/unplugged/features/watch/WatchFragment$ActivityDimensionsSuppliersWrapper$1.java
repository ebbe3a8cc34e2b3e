/*
 * Supplies viewport dimensions from the measured size of the wrapper's fragment player container.
 * When that size is unusable, it logs a warning and returns the shared default size.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import unnamed.ActivityDimensionsSuppliersWrapper;
import unnamed.VideoSize;
import unnamed.WatchFragment;
import unnamed.anlq;

public class WatchFragment$ActivityDimensionsSuppliersWrapper$1 extends ViewportDimensionsSupplier {

  final ActivityDimensionsSuppliersWrapper wrapper;

  public WatchFragment$ActivityDimensionsSuppliersWrapper$1(
      ActivityDimensionsSuppliersWrapper wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public final Object get() {
    int width = wrapper.fragment.playerContainer.getMeasuredWidth();
    int height = wrapper.fragment.playerContainer.getMeasuredHeight();
    // Both sides must be positive; Android reports 0 before the view is measured, so for example
    // 0x720 falls through to the fallback path.
    if (width > 0 && height > 0) {
      return new VideoSize(width, height, false);
    }

    ((anlq) WatchFragment.logger.g()).h
        ("com/google/android/apps/youtube/unplugged/features/watch/WatchFragment$ActivityDimensionsSuppliersWrapper$1",
            "get", 1658, "WatchFragment.java").o
        ("Suppressed bad viewport dimensions. Video quality may suffer!");
    // Reports the same condition to ECatcherLog at WARNING level in the unplugged category, as
    // well as to the class logger above.
    ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged,
        "Suppressed bad viewport dimensions.");
    // The default replaces the zero or negative measurement, so callers do not receive an empty
    // viewport.
    return WatchFragment.DEFAULT_VIEWPORT_DIMENSIONS;
  }
}
