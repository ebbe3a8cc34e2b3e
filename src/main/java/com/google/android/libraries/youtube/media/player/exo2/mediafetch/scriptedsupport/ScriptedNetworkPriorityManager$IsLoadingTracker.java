/*
 * Keeps a volatile loading flag that threads can set and read without locking, and acts as a Guava
 * Boolean supplier.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch.scriptedsupport;

import com.google.common.base.Supplier;

public class ScriptedNetworkPriorityManager$IsLoadingTracker implements Supplier<Boolean> {
  public volatile boolean loading = false;
  
  @Override
  public final Boolean get() {
    return Boolean.valueOf(false);
  }
}
