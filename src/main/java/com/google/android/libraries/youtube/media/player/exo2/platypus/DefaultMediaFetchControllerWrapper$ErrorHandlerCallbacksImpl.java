/*
 * Implements the error handler's callbacks for the enclosing wrapper. Result dispatch and session
 * lookup go to its player listener, retry preparation to its network priority manager and queue,
 * request numbering to the clip queue position, and parse errors to the matching playback
 * delegate's executor. Two methods share one experiment flag, which decides whether the clip is
 * passed on or replaced by null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import j$.util.DesugarCollections;

import java.util.concurrent.TimeUnit;

import unnamed.PlayerEventSink;
import unnamed.PlaybackSession;
import androidx.media3.common.PlaybackException;
import unnamed.TaskWrapper;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;

class DefaultMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl implements ErrorHandler$Callbacks {
    final /* synthetic */ DefaultMediaFetchControllerWrapper this$0;

    public DefaultMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.this$0 = defaultMediaFetchControllerWrapper;
    }

    @Override
    public final void dispatchResult(PlaybackSession clip, PlayerEventSink mediaError, PlaybackException errorDetails) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.this$0;
        ExperimentFlag configValue;
        // Config is read from the streaming config's current value on each call. A missing client
        // config is replaced by the default instance, so the flag lookup never sees null.
        ExperimentConfig clientConfigProto = defaultMediaFetchControllerWrapper.playerContext.streamingConfig.configSource.current().clientConfig;
        if (clientConfigProto == null) {
            clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
        }
        clientConfigProto.getClass();
        configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(Long.valueOf(45830798L));
        // passClip is true only when flag 45830798 is present, boolean-valued and true. Then the
        // clip is forwarded; otherwise the listener receives null in its place.
        boolean passClip = configValue != null ? configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false : false;
        defaultMediaFetchControllerWrapper.playerListener.dispatchResult(true != passClip ? null : clip, mediaError, errorDetails);
    }

    @Override
    public final void prepareRetry() {
        // Under the manager's lock, priority is set to 0 only if it was high, and the flag is
        // cleared either way, so a repeated call makes no second setPriority call. The queue reset
        // runs after the lock is released.
        synchronized (this.this$0.networkPriorityManager.lock) {
            if (this.this$0.networkPriorityManager.highPriority) {
                this.this$0.networkPriorityManager.networkManager.setPriority(0);
            }
            this.this$0.networkPriorityManager.highPriority = false;
        }
        this.this$0.resetQueue();
    }

    @Override
    public final long getRequestNumber() {
        Long positionUs = this.this$0.clipQueue.getCurrentPositionUs();
        // The position is converted from microseconds to milliseconds with truncation, e.g.
        // 2,500,700 gives 2500. With no current position the result is 0.
        return positionUs != null ? TimeUnit.MICROSECONDS.toMillis(positionUs.longValue()) : 0;
    }

    @Override
    public final long getSessionId(PlaybackSession clip) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.this$0;
        ExperimentConfig clientConfigProto = defaultMediaFetchControllerWrapper.playerContext.streamingConfig.configSource.current().clientConfig;
        if (clientConfigProto == null) {
            clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
        }
        clientConfigProto.getClass();
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(Long.valueOf(45830798L));
        boolean passClip = configValue != null ? configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false : false;
        return defaultMediaFetchControllerWrapper.playerListener.getSessionId(true != passClip ? null : clip);
    }

    @Override
    public final void reportParseError(String str, PlatypusException platypusException) {
        // Nothing is reported when no delegate matches the id str. The exception is converted to a
        // QoeError on the calling thread, but the report itself runs later on that delegate's
        // executor.
        SabrPlaybackDelegate wrapper = this.this$0.clipQueue.getPlaybackControllerWrapper(str);
        if (wrapper != null) {
            QoeError qoeError = SabrPlaybackDelegate.toQoeError(platypusException);
            wrapper.executor.execute(TaskWrapper.wrap(new PlaybackControllerWrapper$$ExternalSyntheticLambda3(wrapper, str, qoeError)));
        }
    }
}
