package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

// Holds an optional result and a fallback supplier.
public final class AdResult {
  public final Optional result;
  public final Supplier fallback;
  /**
   * EMPTY has a null fallback, so calling fallback.get() on it throws NullPointerException.
   */
  public static final AdResult EMPTY = new AdResult(Optional.empty(), null);

  public AdResult(Optional timeline, Supplier fallback) {
    this.result = timeline;
    this.fallback = fallback;
  }
}
