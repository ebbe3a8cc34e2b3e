/*
 * Pairs a SettableFuture with an Optional value in two final fields and holds no other logic.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.SettableFuture;

final class PendingSettableFuture {

  final SettableFuture pendingFuture;
  final Optional valueOptional;

  public PendingSettableFuture(SettableFuture future, Optional value) {
    pendingFuture = future;
    valueOptional = value;
  }
}
