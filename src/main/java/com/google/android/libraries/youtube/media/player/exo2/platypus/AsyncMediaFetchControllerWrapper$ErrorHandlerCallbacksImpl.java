/*
 * Implements the error handler's callbacks against the owning wrapper. It reads the clip queue's
 * position, looks up session ids and dispatches errors through the playback listener, resets
 * network priority before a retry, and posts parse errors to the matching delegate's executor.
 * getSessionId and dispatchResult pass the request only when boolean flag 45830798 is on, and pass
 * null otherwise.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import j$.util.DesugarCollections;

import java.util.concurrent.TimeUnit;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ErrorContext;
import unnamed.PlaybackRequest;
import unnamed.PlaybackError;
import unnamed.Propagation;

class AsyncMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl implements ErrorHandler$Callbacks {
	final AsyncMediaFetchControllerWrapper owner;

	public AsyncMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(AsyncMediaFetchControllerWrapper wrapper) {
		owner = wrapper;
	}

	@Override
	public final long getRequestNumber() {
		// The position is divided by 1000 with integer division, so 2,500,999 gives 2,500. With no
		// position the result is 0.
		Long position = owner.clipQueue.getPlaybackPosition();
		if (position != null) {
			TimeUnit timeUnit = TimeUnit.MICROSECONDS;
			return position / 1000L;
		}
		return 0L;
	}

	@Override
	public final long getSessionId(PlaybackRequest playbackRequest) {
		AsyncMediaFetchControllerWrapper owner = this.owner;
		ExperimentConfig clientConfig = owner.playerContext.configs.cold.get().clientConfig;
		if (clientConfig == null) {
			clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
		}
		ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45830798L);
		boolean z = configValue != null && configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false;
		return owner.playbackListener.lookupSessionId(z ? playbackRequest : null);
	}

	@Override
	public final void dispatchResult(PlaybackRequest playbackRequest, ErrorContext errorContext, PlaybackError playerError) {
		AsyncMediaFetchControllerWrapper owner = this.owner;
		ExperimentConfig clientConfig = owner.playerContext.configs.cold.get().clientConfig;
		if (clientConfig == null) {
			clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
		}
		ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45830798L);
		boolean z = configValue != null && configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false;
		owner.playbackListener.onError(z ? playbackRequest : null, errorContext, playerError);
	}

	@Override
	public final void prepareRetry() {
		NetworkPriorityManager networkPriorityManager = owner.priorityManager;
		// Under the manager's lock, setPriority(0) is called only when boosted was true, and the
		// boosted flag is cleared either way.
		synchronized (networkPriorityManager.lock) {
			if (networkPriorityManager.boosted) {
				networkPriorityManager.controller.setPriority(0);
			}
			networkPriorityManager.boosted = false;
		}
		// The queue is cleared after the lock has been released.
		owner.clearQueue();
	}

	@Override
	public final void reportParseError(String sessionId, PlatypusException exception) {
		// The session id is used as the video id key, so an unknown id drops the error.
		SabrPlaybackDelegate instance = owner.clipQueue.getControllerByVideoId(sessionId);
		if (instance != null) {
			QoeError qoeError = SabrPlaybackDelegate.toQoeError(exception);
			// The report task is wrapped by Propagation and runs later on the delegate's executor,
			// not on the calling thread.
			Runnable v = Propagation.wrap(new PlaybackControllerWrapper$ErrorReportTask(instance, sessionId, qoeError));
			instance.executor.execute(v);
		}
	}
}
