/*
 * Provides the compute step for a Lazy: a ScreenMetrics built from the display metrics that the
 * tracker reports for the captured Context, with the second constructor argument fixed at true.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.ActivityDisplayTracker;
import unnamed.ScreenMetrics;

public class ScreenData$1 extends Lazy {
  final /* synthetic */ Context context;

  final /* synthetic */ ActivityDisplayTracker provider;

  public ScreenData$1(ActivityDisplayTracker provider, final Context context) {
    this.context = context;
    this.provider = provider;
  }

  @Override
  public final Object compute() {
    return new ScreenMetrics(provider.getDisplayMetrics(context), true);
  }
}
