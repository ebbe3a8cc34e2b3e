// Stand-in for com.google.android.libraries.youtube.net.storage.NetSettingsStore of the maker's
// internal networking library (served by no registry): the stored network debug settings, each read
// as a future. No implementation of it is part of this build.
package com.google.android.libraries.youtube.net.storage;

import com.google.common.util.concurrent.ListenableFuture;

public interface NetSettingsStore {
  ListenableFuture getSherlogPublicId();

  ListenableFuture getVixSnapshotKey();

  ListenableFuture logApiRequests();

  ListenableFuture logBasicRequests();

  ListenableFuture logFullApiResponses();

  ListenableFuture logGelDebugDelayedEventRequest();
}
