/*
 * Async step of the owners load chain. It wraps the mapped ImmutableList in an already completed
 * future for AvailableAccountsListener, and a null input gives a completed future of null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;

/** Wraps the account list in an immediate future. */
public final class AccountFutureMapper implements AsyncFunction {

  @Override
  public final ListenableFuture apply(Object input) {
    ImmutableList immutableList = (ImmutableList) input;
    return immutableList == null ? Futures.immediateFuture(null) : Futures.immediateFuture(immutableList);
  }
}
