// Stand-in for com.google.android.libraries.youtube.net.storage.ProductionNetSettingsStore of the
// maker's internal networking library (served by no registry): the store bound to NetSettingsStore in
// production builds. A production build keeps no network debug settings, so every read completes at
// once with "not set": an empty Sherlog id, an empty Vix snapshot key, and all request logging off.
package com.google.android.libraries.youtube.net.storage;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;

public final class ProductionNetSettingsStore implements NetSettingsStore {
  @Inject
  public ProductionNetSettingsStore() {
  }

  @Override
  public ListenableFuture getSherlogPublicId() {
    return Futures.immediateFuture("");
  }

  @Override
  public ListenableFuture getVixSnapshotKey() {
    return Futures.immediateFuture("");
  }

  @Override
  public ListenableFuture logApiRequests() {
    return Futures.immediateFuture(false);
  }

  @Override
  public ListenableFuture logBasicRequests() {
    return Futures.immediateFuture(false);
  }

  @Override
  public ListenableFuture logFullApiResponses() {
    return Futures.immediateFuture(false);
  }

  @Override
  public ListenableFuture logGelDebugDelayedEventRequest() {
    return Futures.immediateFuture(false);
  }
}
