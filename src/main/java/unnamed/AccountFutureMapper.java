package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Wraps the account list in an immediate future. */
public final class AccountFutureMapper implements bbfm {

  @Override
  public final ListenableFuture apply(Object input) {
    bair immutableList = (bair) input;
    // A null list maps to bbhx.a rather than being wrapped.
    return immutableList == null ? bbhx.a : new bbhx(immutableList);
  }
}
