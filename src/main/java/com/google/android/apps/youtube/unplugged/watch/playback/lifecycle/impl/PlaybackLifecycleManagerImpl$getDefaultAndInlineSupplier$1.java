/*
 * Supplies viewport dimensions from a view's measured size, or from the window's width when the
 * view has no usable measurement. The view and the host delegate are captured at construction.
 * Each get call re-reads the measurement, so the result follows layout changes. The fallback path
 * also records a warning through the host's error logger.
 */
package com.google.android.apps.youtube.unplugged.watch.playback.lifecycle.impl;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.window.layout.WindowMetricsCalculator;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;

import unnamed.VideoSize;
import unnamed.ErrorLevel;
import unnamed.ExceptionCategory;
import unnamed.ViewportConstants;
import unnamed.ScreenInfo;
import unnamed.PlaybackActivityDelegate;

public final class PlaybackLifecycleManagerImpl$getDefaultAndInlineSupplier$1 extends ViewportDimensionsSupplier {
   final View $view;
   final PlaybackActivityDelegate $host;

   public PlaybackLifecycleManagerImpl$getDefaultAndInlineSupplier$1(View view, PlaybackActivityDelegate host) {
      this.$view = view;
      this.$host = host;
   }

   @Override
   public final Object get() {
      View view = this.$view;
      int width = view.getMeasuredWidth();
      int height = view.getMeasuredHeight();

      // Both sides must be positive. A zero or negative measurement on either side, as from a view
      // not yet laid out, goes to the fallback.
      if (width > 0 && height > 0) {
         return new VideoSize(width, height, false);
      } else {
         PlaybackActivityDelegate host = this.$host;
         ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
         builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
         builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_UNPLUGGED);
         builder.setMessage("Updated: Suppressed bad viewport dimensions.");
         ClientErrorLoggable loggable = builder.build();
         // The warning is logged on every fallback call, not once.
         host.errorLogger.captureClientErrorLoggable(loggable);
         int flags = ViewportConstants.FLAGS;
         Activity activity = host.activity;
         Rect bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
         int screenWidth = (new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)).width();
         // Fall back to a 16:9 viewport as wide as the window
         float scaledHeight = (float)screenWidth * 9.0F / 16.0F;
         if (Float.isNaN(scaledHeight)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
         }
         // Example: a 1080-pixel-wide window gives 1080 * 9 / 16 = 607.5, which Math.round turns
         // into 608, so the result is 1080 x 608.
         return new VideoSize(screenWidth, Math.round(scaledHeight), false);
      }
   }
}
