/*
 * Reacts to sign-out events on the HeartbeatClient. With visitor data enabled, it refreshes the
 * identity only for plain sign-outs, not account switches. Otherwise it schedules a heartbeat and
 * attaches a callback that does nothing on success and logs through SignOutResetFailureHandler on
 * failure. The callback runs on the direct executor inside the current trace span, or a new root
 * span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

final class SignOutEventListener implements EventHandler
{
    final HeartbeatClient manager;

    public SignOutEventListener(final HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void handle(Object object)
    {
        final SignOutEvent event = (SignOutEvent) object;
        HeartbeatClient manager = this.manager;
        if (manager.visitorDataEnabled) {
            // During an account switch no refresh is made. In the other branch, account switches
            // are not distinguished and always schedule a heartbeat.
            if (!event.isSwitchAccount()) {
                manager.refreshIdentity();
            }
        } else {
            ListenableFuture future = manager.scheduleHeartbeat(0L);
            SignOutResetFailureHandler handler = new SignOutResetFailureHandler(this);
            Executor foregroundNotificationProvider = CallbackDefaults.foregroundNotificationProvider;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ResultConsumer hideForegroundNotification = CallbackDefaults.noOpConsumer;
            FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(hideForegroundNotification, null, handler);

            ThreadStateHolder implicitArgument = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot traceInStore = implicitArgument.first;
            ThreadStateSlot traceInCurrentContext = implicitArgument.second;
            long taskId = TaskWrapper.defaultTaskId;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceState traceContext = traceState;

            TraceSpan traceSpan = traceContext.currentSpan;
            // When the current span is null or the no-op instance, a root span created from the
            // trace state wraps the callback instead.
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
