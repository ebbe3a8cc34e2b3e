/*
 * Takes a SpeakerInfo and hands its string value to the owner's PeerConnectionClient as a remote
 * answer when its type is 2. It then attaches a PollingStarter, built from the owner and the
 * PollingSettings, to the returned future. The callback runs under the current trace span, or a
 * new root span when none is active.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SpeakerUpdateConsumer implements Consumer {

    public final ConferenceManager owner;
    public final PollingSettings request;

    public SpeakerUpdateConsumer(ConferenceManager owner, PollingSettings request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void accept(Object speakerInfo) {
        // Any type other than 2 passes an empty string; for example, type 3 sends "" instead of
        // its value.
        String field2 = ((SpeakerInfo) speakerInfo).type == 2 ? ((String) ((SpeakerInfo) speakerInfo).value) : "";
        PollingSettings request = this.request;
        ConferenceManager owner = this.owner;
        ListenableFuture offer = owner.timer.setRemoteAnswer(field2);
        PollingStarter starter = new PollingStarter(owner, request);
        Executor executor = CallbackDefaults.executor;
        Executor directExecutor = MoreExecutors.directExecutor();
        ErrorAwareConsumer errorConsumer = CallbackDefaults.errorConsumer;
        FutureCallbackAdapter existing =
                new FutureCallbackAdapter(starter, null, errorConsumer);
        ThreadStateSlot.getDefaultHolder().reset();
        ThreadStateSlot second = ThreadStateSlot.DEFAULT_HOLDER.second;
        long baseTime = TaskWrapper.baseTime;
        TraceState traceState = TraceRegistry.get();
        TraceSpan span;
        TraceSpan currentSpan = traceState.currentSpan;
        // A missing or no-op span leads to a new root span, so the callback is still traced.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(traceState);
        } else {
            span = currentSpan;
        }
        TracedFutureCallback task = new TracedFutureCallback(span, existing);
        // Requires setRemoteAnswer to return a WeakCompleterFuture, otherwise ClassCastException.
        // The callback runs inline.
        WeakCompleterFuture future = (WeakCompleterFuture) offer;
        // With the direct executor, PollingStarter runs on the completing thread, or at once if
        // the future is done; failures go to CallbackDefaults.errorConsumer.
        Futures.addCallback(offer, task, directExecutor);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
