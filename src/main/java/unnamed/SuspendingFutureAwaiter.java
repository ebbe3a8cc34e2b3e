/*
 * Suspends a Kotlin coroutine until a ListenableFuture completes, returning the value at once if
 * the future is already done. Otherwise it builds a cancellable continuation and attaches a
 * listener that resumes it with the future's outcome. It also links coroutine cancellation to a
 * handler built on the future.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendingFutureAwaiter {
   public static final Object awaitFuture(ListenableFuture future, Continuation continuation) {
      try {
         try {
            if (false) {
               throw (ExecutionException)null;
            }

            if (future.isDone()) {
               // getDone returns a finished future's value. A failed future throws
               // ExecutionException, and its cause is rethrown in its place.
               return Futures.getDone(future);
            }
         } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            Objects.requireNonNull(cause);
            throw cause;
         }

         CancellableContinuationImpl holder = new CancellableContinuationImpl(((ContinuationImpl)continuation).intercepted(), 1);
         holder.initCancellability();
         // directExecutor runs the propagator on whichever thread completes the future.
         future.addListener(new FutureResultPropagator(future, holder), MoreExecutors.directExecutor());
         FutureCancelOnFailure cancelOnFailure = new FutureCancelOnFailure(future);
         holder.invokeOnCancellation(new CancellationListener(cancelOnFailure));
         // getResult returns the suspension marker while the future is pending, or the value if
         // the continuation has already resumed.
         return holder.getResult();
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves unchanged and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
