// Stand-in for com.google.apps.tiktok.concurrent.futuresmixin.ParcelableFuture of the internal app
// framework (served by no registry): the outcome of a future kept across a saved state. Plain
// stand-in: it holds the outcome the app's listener writes (e result, f failure, b done); a() wakes
// threads waiting on it. Nothing is written to or read from the parcel.
package com.google.apps.tiktok.concurrent.futuresmixin;

import android.os.Parcel;

public final class ParcelableFuture {
  public Object e;
  public Throwable f;
  public boolean b;

  public ParcelableFuture(Parcel parcel) {}

  /** Called after the outcome is stored. */
  public synchronized void a() {
    notifyAll();
  }
}
