/*
 * Given an account id, starts loading that account from the bridge's store and returns a future
 * that completes with the same id once the load succeeds. The mapping step runs on the executor
 * passed at construction and is wrapped so that it carries the caller's trace.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class SwitchAccountFunction implements AsyncFunction {
    public final TikTokBridgeImpl bridge;
    public final Executor executor;

    public SwitchAccountFunction(TikTokBridgeImpl bridge, Executor executor) {
        this.bridge = bridge;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AccountStore accountStore = this.bridge.accountStore;
        AccountId accountId = (AccountId) obj;
        // A failed load makes the returned future fail as well, because Futures.transform passes
        // failures through unchanged.
        ListenableFuture loadFuture = accountStore.loadAccount(accountId);
        ConstantAccountIdFunction constantFunction = new ConstantAccountIdFunction(accountId);
        long traceToken = StepNames.initToken;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = traceState.currentSpan;
        // Uses the thread's current span, or a new root span when there is none or only the no-op
        // trace; the choice is made while apply runs.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        Executor executor = this.executor;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, constantFunction);
        // Once loaded, the future yields the account id itself.
        ListenableFuture accountIdFuture = Futures.transform(loadFuture, tracedFunction, executor);
        executor.getClass();
        return accountIdFuture;
    }
}
