/*
 * Supplies a fresh snapshot of the given ByteStore on every get call, while withObserver returns
 * the observer it receives unchanged.
 */
package com.google.android.libraries.youtube.innertube.entities.inmemory;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;

public final class SimpleSnapshotSupplier implements SnapshotSupplier {
  private final ByteStore byteStore;

  public SimpleSnapshotSupplier(ByteStore byteStore) {
    this.byteStore = byteStore;
  }

  public final ContextObserver withObserver(ContextObserver _contextObserver) {
    return _contextObserver;
  }

  @Override
  public final Object get() {
    return byteStore.snapshot();
  }
}
