/*
 * Each get call reads the measured size of the watch fragment's container view through the
 * wrapper, so the result follows the latest measure pass instead of a stored size. A positive
 * width and height become a new VideoSize. Otherwise a warning goes to both the class logger and
 * ECatcherLog, and WatchFragment's shared default dimensions are returned.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import unnamed.ActivityDimensionsSuppliersWrapper;
import unnamed.basz;
import unnamed.VideoSize;
import unnamed.WatchFragment;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/** Supplies the measured size of the watch container, or default dimensions if it has no size yet. */
public class ActivityDimensionsViewportSupplier extends ViewportDimensionsSupplier {
    final ActivityDimensionsSuppliersWrapper wrapper;

    public ActivityDimensionsViewportSupplier(ActivityDimensionsSuppliersWrapper activityDimensionsSuppliersWrapper) {
        this.wrapper = activityDimensionsSuppliersWrapper;
    }

    @Override
    public final Object get() {
        // Measured sizes come from the view's last measure pass and read 0 before the first one.
        int measuredWidth = this.wrapper.fragment.containerView.getMeasuredWidth();
        int measuredHeight = this.wrapper.fragment.containerView.getMeasuredHeight();

        // Both sides must be above zero: a container measured at 1280 by 0, or never measured,
        // counts as bad and falls back to the defaults.
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            ((basz) ((basz) WatchFragment.logger.atWarning())
                            .withSource(
                                    "com/google/android/apps/youtube/unplugged/features/watch/WatchFragment$ActivityDimensionsSuppliersWrapper$1",
                                    "get",
                                    1443,
                                    "WatchFragment.java"))
                    .log("Suppressed bad viewport dimensions. Video quality may suffer!");
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "Suppressed bad viewport dimensions.");
            return WatchFragment.defaultDimensions;
        }

        return new VideoSize(measuredWidth, measuredHeight, false);
    }
}
