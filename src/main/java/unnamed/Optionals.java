package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;

public final class Optionals {

  /** Wraps a present value's getter in a present optional; otherwise returns absent. */
  public static Optional lazyIfPresent(Optional optional) {
    Optional result;
    if (optional.isPresent()) {
      // The present value is read only when the new optional's supplier is called, not at wrap
      // time.
      Supplier supplier = optional::get;
      result = Optional.of(supplier);
    } else {
      result = Optional.absent();
    }
    return result;
  }
}
