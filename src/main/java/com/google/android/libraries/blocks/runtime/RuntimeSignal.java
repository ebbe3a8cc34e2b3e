/*
 * Ties a ClientCreatorProxy to a fixed signature and owns a DisposableBag, which it disposes when
 * the object is finalized.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.DisposableBag;

public final class RuntimeSignal {
  public final int signature;
  public final ClientCreatorProxy clientProxy;
  private final DisposableBag disposable = new DisposableBag(0);

  public RuntimeSignal(ClientCreatorProxy clientProxy) {
    this.signature = 2114090927;
    this.clientProxy = clientProxy;
  }

  @Override
  protected final void finalize() {
    disposable.dispose();
  }
}
