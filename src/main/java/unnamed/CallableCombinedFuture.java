package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A future that runs its callable on the executor once all the given futures are done (all must
 * succeed when allMustSucceed is set, else only complete) and completes with its result; made
 * through Guava's Futures.whenAllSucceed / whenAllComplete.
 */
public final class CallableCombinedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture {

  public CallableCombinedFuture(Iterable futures, boolean allMustSucceed, Executor executor, AsyncCallable callable) {
    super(combiner(futures, allMustSucceed).callAsync(callable, executor));
  }

  public CallableCombinedFuture(Iterable futures, boolean allMustSucceed, Executor executor, Callable callable) {
    super(combiner(futures, allMustSucceed).call(callable, executor));
  }

  private static Futures.FutureCombiner combiner(Iterable futures, boolean allMustSucceed) {
    return allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures);
  }
}
