/*
 * Maps an account name to a future of that account's entry by reading the account store
 * asynchronously and then picking out the entry for that name. AccountSectionListTask uses it as a
 * computeIfAbsent function, so each distinct name gets one such future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class AccountDataLookup implements Function {
    public final AccountStorage accountStorage;

    public AccountDataLookup(AccountStorage accountStorage) {
        this.accountStorage = accountStorage;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Function entrySelector = new AccountEntrySelector(str);
        BridgeContext context = CoroutineBridge.defaultContext;
        StoreHandle data;
        // Each call starts a fresh read, run through CoroutineBridge on the store handle's scope.
        SessionFunction sessionFunction = new SessionFunction(data = this.accountStorage.data, null);
        ListenableFuture future = CoroutineBridge.future(data.scope, sessionFunction);
        com.google.common.base.Function transform = input -> entrySelector.apply(input);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        long timestamp = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = state.currentSpan;
        // If there is no active span, or only the no-op one, a new root span is created so the
        // selector runs with trace context.
        TraceSpan activeTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : trace;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(activeTrace, transform);
        // With the direct executor, the selector runs on whichever thread completes the read.
        ListenableFuture transformed = Futures.transform(future, tracedFunction, directExecutor);
        return transformed;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
