/*
 * Forwards player state events for one playback session to the media fetch controller, but only
 * while the current clip in the wrapper's clip queue belongs to that same session. Two boolean
 * experiment flags read from the session's player config choose how each state is delivered. If
 * the first flag is on, a Lambda17 task runs on the wrapper's executor. If only the second is on,
 * a locked Lambda18 task is submitted to the clock executor with failure logging and tracing. With
 * neither on, the controller is called inline. The controller always receives the event's code
 * minus one.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import j$.util.DesugarCollections;

import java.util.concurrent.Executor;

import unnamed.YouTubePlayerStateEvent;
import unnamed.FutureCallbackAdapter;
import unnamed.SuccessHandler;
import unnamed.FutureCallbacks;
import unnamed.PlayerConfig;
import unnamed.ErrorLoggingHandler;
import unnamed.ErrorReporter;
import unnamed.PlaybackSession;
import unnamed.PlayerStateListener;
import unnamed.PlatypusLock;
import unnamed.TraceContexts;
import unnamed.Tracing;
import unnamed.Spans;
import unnamed.TraceState;
import unnamed.TraceSpan;
import unnamed.TracedFutureCallback;
import unnamed.TaskWrapper;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.PlayerConfigProto;
import unnamed.ProtoRequestChannel;
import unnamed.ResponseHolder;
import unnamed.ResponseHolderImpl;
import com.google.common.util.concurrent.Futures;
import unnamed.RootTrace;
import unnamed.NoopTrace;
import unnamed.TraceRegistry;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda0 implements PlayerStateListener {
    /**
     * Wrapper that supplies the clip queue, the executors and the media fetch controller for every
     * event.
     */
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    /**
     * Session this listener was made for; the two sessions are compared by reference, and an event
     * is dropped unless they match.
     */
    public final /* synthetic */ PlaybackSession f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda0(MediaFetchControllerWrapper mediaFetchControllerWrapper, PlaybackSession session) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = session;
    }

    @Override
    public final void onPlayerStateChanged(final YouTubePlayerStateEvent playerState) {
        final MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        // A null current clip, or a clip from another session, makes the whole event a no-op.
        ClipWrapper clipWrapper = mediaFetchControllerWrapper.clipQueue.current();
        if (clipWrapper != null && clipWrapper.session == this.f$1) {
            final PlaybackSession session = this.f$1;
            PlayerConfig playerConfig = session.context.configs.playerConfig;
            PlayerConfigProto configProto;
            // Use the cached config, or wait on the channel for one.
            if (playerConfig.cachedConfig == null) {
                ProtoRequestChannel protoRequestChannel = playerConfig.channel;
                Object defaultConfig = PlayerConfigProto.defaultInstance;
                ResponseHolder responseHolder = new ResponseHolderImpl();
                protoRequestChannel.subscribe(responseHolder);
                // A null result falls back to the default instance, so configProto is never null
                // after this branch.
                Object result = responseHolder.getResult();
                configProto = (PlayerConfigProto) (result != null ? result : defaultConfig);
            } else {
                configProto = playerConfig.cachedConfig;
            }
            ExperimentConfig flagSet = configProto.flagSet;
            // A config with no flag set is read through the default flag set, so the lookup below
            // never runs on null.
            if (flagSet == null) {
                flagSet = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(flagSet.flags).get(45746771L);
            // A flag counts as on only when its key is present, valueCase is 1 and the value, read
            // as a Boolean, is true. Any other outcome falls through to the second flag, so flag
            // 45746771 wins over 45620613.
            if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {
                // This path runs the update later on the wrapper's executor, and that task does
                // not take PlatypusLock.
                mediaFetchControllerWrapper.executor.schedule(new MediaFetchControllerWrapper$$ExternalSyntheticLambda17(mediaFetchControllerWrapper, playerState));
                return;
            }
            PlayerConfigProto configProto2;
            // The config is read again by the same steps, and the second flag is consulted only
            // when the first is absent or off.
            if (playerConfig.cachedConfig == null) {
                ProtoRequestChannel protoRequestChannel2 = playerConfig.channel;
                Object defaultConfig2 = PlayerConfigProto.defaultInstance;
                ResponseHolder responseHolder2 = new ResponseHolderImpl();
                protoRequestChannel2.subscribe(responseHolder2);
                Object result2 = responseHolder2.getResult();
                configProto2 = (PlayerConfigProto) (result2 != null ? result2 : defaultConfig2);
            } else {
                configProto2 = playerConfig.cachedConfig;
            }
            ExperimentConfig flagSet2 = configProto2.flagSet;
            if (flagSet2 == null) {
                flagSet2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagSet2.getClass();
            ExperimentFlag flagValue2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(flagSet2.flags).get(45620613L);
            if (flagValue2 != null && flagValue2.valueCase == 1 && ((Boolean) flagValue2.value).booleanValue()) {
                // clock is used as an executor service here; submit returns the future that the
                // callbacks below attach to.
                ListeningExecutorService clock = mediaFetchControllerWrapper.clock;
                MediaFetchControllerWrapper$$ExternalSyntheticLambda18 notifyTask = new MediaFetchControllerWrapper$$ExternalSyntheticLambda18(mediaFetchControllerWrapper, playerState);
                ErrorReporter errorReporter = session.errorReporter;
                // The update is submitted to the clock executor and takes PlatypusLock when it
                // runs, not on the calling thread.
                ListenableFuture future = clock.submit(TaskWrapper.wrap(notifyTask));
                // Failures of the submitted task go to this handler, built with the session's
                // error reporter and this message; success uses the shared default handler.
                ErrorLoggingHandler errorLoggingHandler = new ErrorLoggingHandler(errorReporter, "Failed to notifyPlayerStateChange", null);
                Executor executor = FutureCallbacks.defaultExecutor;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                SuccessHandler successHandler = FutureCallbacks.defaultSuccessHandler;
                FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(successHandler, null, errorLoggingHandler);
                // The callback is bound to the current trace span. When there is none, or it is
                // the no-op span, a new root span is created from the thread's trace state.
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan traceSpan = traceState.currentSpan;
                if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                    traceSpan = RootTrace.createRoot(traceState);
                }
                TracedFutureCallback tracedCallback = new TracedFutureCallback(traceSpan, callbackAdapter);
                // directExecutor runs the callback on the thread that completes the future, with
                // no extra hop.
                Futures.addCallback(future, tracedCallback, inlineExecutor);
                return;
            }
            // With neither flag enabled, the update runs right here, holding PlatypusLock for
            // the native call.
            synchronized (PlatypusLock.class) {
                MediaFetchController mediaFetchController = mediaFetchControllerWrapper.mediaFetchController;
                int stateCode = playerState.state;
                // The code is shifted down by one: 3 reaches the controller as 2, and 1 as 0. A
                // code of 0 throws a NullPointerException, and leaving the synchronized block
                // releases the lock.
                int i = stateCode - 1;
                if (stateCode == 0) {
                    throw null;
                }
                mediaFetchController.onPlayerState(i);
            }
        }
    }
}
