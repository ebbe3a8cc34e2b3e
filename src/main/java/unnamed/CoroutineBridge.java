/*
 * Runs a suspending block as a coroutine and exposes its outcome as a Guava ListenableFuture.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function2;

public final class CoroutineBridge {
    private static final SchedulerHolder coroutineContext = new SchedulerHolder();
    public static final CoroutineContext dispatcherOverride = Dispatchers.getUnconfined();

    public static final ListenableFuture toListenableFuture(CoroutineContext coroutineContextHolder, Function2 block) {
        // The block starts at once under the given context with CoroutineStart.DEFAULT, inside the
        // shared SchedulerHolder scope.
        Deferred deferredWrapper = BuildersKt.async(coroutineContext, coroutineContextHolder, CoroutineStart.DEFAULT, block);
        CoroutineListenableFuture future = new CoroutineListenableFuture(deferredWrapper);
        AwaitAdapter awaitAdapter = new AwaitAdapter(deferredWrapper);
        // A second coroutine built from AwaitAdapter is started immediately with the future as its
        // completion, so whatever that coroutine returns or throws is handed to the future.
        ContinuationKt.createCoroutine(awaitAdapter, future).resumeWith(Unit.INSTANCE);
        return future;
    }
}
