/*
 * Derives a descriptor from the player-response source and then launches playback with it. apply
 * subscribes the source, mapped through PlayerResponseDescriptorFunction and paired with
 * DescriptorFallback for the stored descriptor, into a FutureObserver that completes a
 * PendingFuture. A PlaybackLaunchFunction then runs on the helper's executor, inside the current
 * trace span, once that future completes. The input DescriptorOptions is only cast, so the stored
 * descriptor and options are what count.
 */
package unnamed;

import com.google.common.base.Function;


import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class ObservablePlaybackFunction implements Function {
    public final PlaybackHelper helper;
    public final bvkf source;
    public final PlaybackStartDescriptor descriptor;
    public final Function delegate;
    public final PlaybackStateValue options;

    public ObservablePlaybackFunction(PlaybackHelper helper, bvkf source, PlaybackStartDescriptor descriptor, Function delegate, PlaybackStateValue options) {
        this.helper = helper;
        this.source = source;
        this.descriptor = descriptor;
        this.delegate = delegate;
        this.options = options;
    }

    @Override
    public final Object apply(Object input) {
        DescriptorOptions pr = (DescriptorOptions) input;
        PlayerResponseDescriptorFunction odf = new PlayerResponseDescriptorFunction(helper, descriptor);

        bwaq o = new bwaq(source, odf);

        Scheduler3 s1 = ErrorReporter6.SCHEDULER;
        DescriptorFallback df = new DescriptorFallback(descriptor);
        ObservableSource2 source3 = new ObservableSource2(o, df, null);

        Scheduler3 s2 = ErrorReporter6.SCHEDULER;

        PendingFuture pendingFuture = new PendingFuture();
        FutureObserver fo = new FutureObserver(pendingFuture);

        SubscribeHook s3 = ErrorReporter6.REGISTRY;
        try {
            // Subscription happens before the launch step is chained. A NullPointerException from
            // subscribe is rethrown unchanged. Any other throwable is first passed to
            // Exceptions.throwIfFatal and then rethrown wrapped in a NullPointerException, with
            // that throwable as its cause.
            source3.source.subscribe(new SubscribeEmitter(source3, fo));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(t);
            throw npe;
        }

        PlaybackStateValue options_ = options;
        Function delegate_ = delegate;
        PlaybackLaunchFunction psl = new PlaybackLaunchFunction(delegate_, options_);
        long taskId = TaskWrapper.id;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = traceState.currentSpan;
        TraceSpan trace2;
        // As in FutureChainFunction, a missing or no-op span is replaced by a new root span before
        // the launch step is wrapped.
        if (trace == null || trace == NoopTrace.INSTANCE) {
            trace2 = RootTrace.createRoot(traceState);
        } else {
            trace2 = trace;
        }
        ContextCallable3 contextCallable = new ContextCallable3(trace2, psl);

        Executor executor = helper.executor;

        // Throws NullPointerException here, before any listener is added, if the helper has no
        // executor. The launch runs only after pendingFuture completes.
        return Futures.transformAsync(pendingFuture, contextCallable, executor);
    }
}
