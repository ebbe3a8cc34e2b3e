/*
 * Reacts to sign-in events on the HeartbeatClient. With visitor data enabled, it only refreshes
 * the identity. Otherwise it schedules a heartbeat and attaches a callback that does nothing on
 * success and logs through SignInResetFailureHandler on failure. The callback runs on the direct
 * executor, wrapped in the current trace span, or in a new root span when there is none.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SignInEventListener implements EventHandler
{
    final HeartbeatClient manager;

    public SignInEventListener(final HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void handle(Object object)
    {
        final SignInEvent event = (SignInEvent) object;
        HeartbeatClient manager = this.manager;
        if (manager.visitorDataEnabled) {
            manager.refreshIdentity();
        } else {
            // The future returned by scheduleHeartbeat(0L) drives the callback attached below; the
            // event object itself is not read.
            ListenableFuture future = manager.scheduleHeartbeat(0L);
            SignInResetFailureHandler handler = new SignInResetFailureHandler(this);
            Executor foregroundNotificationProvider = CallbackDefaults.foregroundNotificationProvider;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ResultConsumer hideForegroundNotification = CallbackDefaults.noOpConsumer;
            FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(hideForegroundNotification, null, handler);

            ThreadStateHolder implicitArgument = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot traceInStore = implicitArgument.first;
            ThreadStateSlot traceInCurrentContext = implicitArgument.second;
            long taskId = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceState traceContext = traceState;

            TraceSpan traceSpan = traceContext.currentSpan;
            // When the current span is null or the no-op instance, a root span created from the
            // trace state is used instead.
            if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                traceSpan = RootTrace.createRoot(traceContext);
            }
            TraceSpan trace = traceSpan;

            TracedFutureCallback task = new TracedFutureCallback(trace, futureCallbackAdapter);
            Futures.addCallback(future, task, directExecutor);
        }
    }

    @Override
    public boolean isEager()
    {
        return false;
    }
}
