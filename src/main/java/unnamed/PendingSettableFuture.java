package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Holds a SettableFuture together with an OptionalValue. Neither field changes after construction.
 */
final class PendingSettableFuture {

  final SettableFuture pendingFuture;
  final OptionalValue valueOptional;

  public PendingSettableFuture(SettableFuture future, OptionalValue value) {
    pendingFuture = future;
    valueOptional = value;
  }
}
