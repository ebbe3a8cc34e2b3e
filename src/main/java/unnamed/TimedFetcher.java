/*
 * Produces a future Boolean that says whether the stored session is recent enough, using the
 * configured period in days. With a period of zero or less, it completes at once with true.
 * Otherwise it loads the stored data, converts it with ProtoToSessionInfo and then applies
 * FreshnessChecker, running both steps on the direct executor. Each step is wrapped to carry the
 * current trace span, or a new root span when none is active.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class TimedFetcher implements FetchSource {
    private final Provider clientProvider;
    /**
     * Public because FreshnessChecker reads it to get the current time.
     */
    public final TimeSource clock;
    private final EmptyFlagList settings;

    public TimedFetcher(Provider clientProvider, TimeSource clock, EmptyFlagList settings) {
        this.clientProvider = clientProvider;
        this.clock = clock;
        this.settings = settings;
    }

    @Override
    public final ListenableFuture fetch() {
        EmptyFlagList settings = this.settings;
        ListenableFuture resultFuture;

        // A non-positive period disables the age check. For example, period 0 returns an already
        // completed true future without loading anything.
        if (settings.getPeriodDays() <= 0L) {
            Boolean constantFuture = Boolean.TRUE;
            resultFuture = Futures.immediateFuture(constantFuture);
        } else {
            // A period of 7, for example, becomes 7 days, which FreshnessChecker compares against
            // as 604,800,000 ms.
            Duration maxAge = Duration.ofDays(settings.getPeriodDays());

            Provider clientProvider = this.clientProvider;
            // The storage client comes from the provider on each call, and only when the check is
            // enabled.
            MdxSessionInfoStorage infoClient = (MdxSessionInfoStorage) clientProvider.get();
            ListenableFuture loadedSession = infoClient.storage.getData();

            ProtoToSessionInfo onSuccess = new ProtoToSessionInfo();
            long contextId = TaskWrapper.baseTime;
            ThreadLocal contextKey = TraceRegistry.current;
            Object contextObject = contextKey.get();
            TraceState traceState = (TraceState) contextObject;
            TraceSpan currentSpan = traceState.currentSpan;
            TraceSpan propagatingSpan;

            // Null and the no-op trace both count as no active span, so a root span is created to
            // carry context into the callback.
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                propagatingSpan = RootTrace.createRoot(traceState);
            } else {
                propagatingSpan = currentSpan;
            }

            ContextPropagatingCallback propagatingOnSuccess = new ContextPropagatingCallback(propagatingSpan, onSuccess);
            // directExecutor runs each transform on whichever thread completes the input future,
            // so both steps must stay quick and non-blocking.
            Executor executor = MoreExecutors.directExecutor();
            ListenableFuture afterFuture = Futures.transform(loadedSession, propagatingOnSuccess, executor);
            loadedSession = afterFuture;

            // Passing this lets the checker read the clock when the future completes, not when
            // fetch() is called.
            FreshnessChecker freshnessChecker = new FreshnessChecker(this, maxAge);

            // The span is looked up again for the second step, so that callback gets the span that
            // is current when it is wrapped.
            contextObject = contextKey.get();
            traceState = (TraceState) contextObject;
            currentSpan = traceState.currentSpan;

            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                propagatingSpan = RootTrace.createRoot(traceState);
            } else {
                propagatingSpan = currentSpan;
            }

            propagatingOnSuccess = new ContextPropagatingCallback(propagatingSpan, freshnessChecker);
            ListenableFuture afterMap = Futures.transform(loadedSession, propagatingOnSuccess, executor);
            resultFuture = afterMap;
        }

        return resultFuture;
    }
}
