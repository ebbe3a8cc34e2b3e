/*
 * PlayerStateListener that forwards player state changes to the media fetch controller, but only
 * for the captured clip and only while it heads the clip queue. Two experiment flags from that
 * clip's hot configs pick the delivery path. The first hands a lock-free Lambda13 to the
 * scheduler. Failing that, the second submits a locked Lambda14 to the task executor with a
 * logging error callback. With neither flag on, the call runs inline under CommandLock. Every path
 * passes the event's state minus one to onPlayerState.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;

import java.util.concurrent.Executor;

import unnamed.FutureCallbackAdapter;
import unnamed.SuccessCallback;
import unnamed.FutureCallbacks;
import unnamed.LazyValue;
import unnamed.LoggingErrorCallback;
import unnamed.ErrorLogger;
import unnamed.Clip;
import unnamed.PlayerStateListener;
import unnamed.YouTubePlayerStateEvent;
import unnamed.CommandLock;
import unnamed.Tracer;
import unnamed.TraceManager;
import unnamed.TraceThreadState;
import unnamed.Trace;
import unnamed.TracedFutureCallback;
import unnamed.TaskWrapper;
import unnamed.ImmediateExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.ValueObservable;
import unnamed.BlockingObserver;
import unnamed.SingleValueObserver;
import unnamed.TraceState;
import unnamed.TraceSpan;
import unnamed.NoopTrace;
import unnamed.TraceRegistry;

public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda6 implements PlayerStateListener {
    public final /* synthetic */ DefaultMediaFetchControllerWrapper f$0;
    /**
     * The clip this listener was built for. Events are acted on only when this exact instance,
     * compared by reference, belongs to the first queued wrapper.
     */
    public final /* synthetic */ Clip f$1;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda6(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, Clip clip) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = clip;
    }

    @Override
    public final void onPlayerStateChanged(YouTubePlayerStateEvent playerStateEvent) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        ClipWrapper clipWrapper = null;
        // The queue's clips are copied to an array and only index 0 is inspected. An empty queue
        // leaves clipWrapper null, so the event is ignored.
        ClipWrapper[] clipWrapperArr = (ClipWrapper[]) defaultMediaFetchControllerWrapper.clipQueue.clips.toArray(new ClipWrapper[0]);
        if (clipWrapperArr.length > 0) {
            clipWrapper = clipWrapperArr[0];
        }
        if (clipWrapper != null && clipWrapper.clip == this.f$1) {
            LazyValue lazyValue = this.f$1.config.settings.hotConfigs;
            HotConfigs hotConfigs;
            // With nothing cached, the source is subscribed and read by blocking on a single-value
            // observer, which can stall this listener's thread. A null result falls back to
            // HotConfigs.DEFAULT. The value read is not written back to cached here.
            if (lazyValue.cached == null) {
                ValueObservable source = lazyValue.source;
                Object defaultValue = HotConfigs.DEFAULT;
                BlockingObserver observer = new SingleValueObserver();
                source.subscribe(observer);
                Object value = observer.blockingGet();
                hotConfigs = (HotConfigs) (value != null ? value : defaultValue);
            } else {
                hotConfigs = lazyValue.cached;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            // A missing client config is treated as ExperimentConfig.DEFAULT_INSTANCE, so the flag lookup
            // below never sees null.
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            clientConfigProto.getClass();
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(Long.valueOf(45746771L));
            // A flag counts as on only when it is present, holds a boolean value (valueCase 1) and
            // is true. A missing flag or a value of another kind reads as false.
            boolean schedule = configValue != null ? configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false : false;
            if (schedule) {
                // Returning here means the scheduled path skips both the second flag lookup and
                // the inline locked call.
                defaultMediaFetchControllerWrapper.scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda13(defaultMediaFetchControllerWrapper, playerStateEvent));
                return;
            }
            // The hot configs are resolved again for the second flag. If nothing is cached yet,
            // the blocking read repeats.
            HotConfigs hotConfigs2;
            if (lazyValue.cached == null) {
                ValueObservable source = lazyValue.source;
                Object defaultValue = HotConfigs.DEFAULT;
                BlockingObserver observer = new SingleValueObserver();
                source.subscribe(observer);
                Object value = observer.blockingGet();
                hotConfigs2 = (HotConfigs) (value != null ? value : defaultValue);
            } else {
                hotConfigs2 = lazyValue.cached;
            }
            ExperimentConfig clientConfigProto2 = hotConfigs2.clientConfig;
            if (clientConfigProto2 == null) {
                clientConfigProto2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            clientConfigProto2.getClass();
            ExperimentFlag configValue2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto2.flags).get(Long.valueOf(45620613L));
            boolean useTaskExecutor = configValue2 != null ? configValue2.valueCase == 1 ? ((Boolean) configValue2.value).booleanValue() : false : false;
            if (useTaskExecutor) {
                ListeningExecutorService taskExecutor = defaultMediaFetchControllerWrapper.taskExecutor;
                DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14 task = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14(defaultMediaFetchControllerWrapper, playerStateEvent);
                ErrorLogger logger = this.f$1.logger;
                // The task is wrapped before submission. The future's result is ignored, and only
                // a failure reaches the logging callback with the clip's logger and message.
                ListenableFuture future = taskExecutor.submit(TaskWrapper.wrap(task));
                LoggingErrorCallback errorCallback = new LoggingErrorCallback(logger, "Failed to notifyPlayerStateChange", null);
                Executor callbackExecutor = FutureCallbacks.executor;
                ImmediateExecutor immediateExecutor = ImmediateExecutor.INSTANCE;
                SuccessCallback ignoreSuccess = FutureCallbacks.ignoreSuccess;
                FutureCallbackAdapter callback = new FutureCallbackAdapter(ignoreSuccess, null, errorCallback);
                // Attach the callback under the current trace, or a fresh one if there is none.
                TraceState traceThreadState = (TraceState) TraceRegistry.current.get();
                TraceSpan currentTrace = traceThreadState.currentSpan;
                // Both a null span and the no-op span count as having no trace, so
                // TraceManager.currentTrace supplies one from the thread state.
                Trace trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? TraceManager.currentTrace(traceThreadState) : currentTrace;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
                Futures.addCallback(future, tracedCallback, immediateExecutor);
            } else {
                // With neither flag set, the controller is called on the listener thread while
                // holding CommandLock.
                synchronized (CommandLock.class) {
                    defaultMediaFetchControllerWrapper.mediaFetchController.onPlayerState(playerStateEvent.state - 1);
                }
            }
        }
    }
}
