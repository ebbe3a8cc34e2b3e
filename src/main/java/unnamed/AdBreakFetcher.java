/*
 * Requests ad breaks through the SessionSource2 request factory, either asynchronously or by
 * blocking until a deadline. The blocking path posts a started event to the ad EventBus and opens
 * an AdBreakRequest. It fills in the caller's fields and lets every session listener edit the
 * request before sending it. It waits for the future until the deadline, posts a finished event on
 * success, and returns null on interruption, execution failure or timeout.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdBreakFetcher implements AdBreakSource {
	private final SessionSource2 requestFactory;
	/**
	 * Session listeners, not an executor: read as an ArrayReadOnlyList and each element cast to
	 * SessionListener, called in list order before each blocking fetch is sent.
	 */
	private final ImmutableList executor;
	private final EventBus adLogger;

	public AdBreakFetcher(SessionSource2 requestFactory, ImmutableList adListenerExecutor, EventBus adLogger) {
		// The getClass calls throw NullPointerException on a null argument, so a bad wiring fails
		// at construction rather than at the first fetch.
		requestFactory.getClass();
		this.requestFactory = requestFactory;
		adListenerExecutor.getClass();
		executor = adListenerExecutor;
		adLogger.getClass();
		this.adLogger = adLogger;
	}

	@Override
	public final ListenableFuture fetchAdBreak(String qA, ClientInfo adState) {
		AdBreakSignalRequest signalRequest;
		qA.getClass();
		SessionSource2 requestFactory = this.requestFactory;
		signalRequest = requestFactory.getConfig();
		signalRequest.params = qA;
		adState.getClass();
		signalRequest.signals = Optional.of(adState);
		signalRequest.mode = RequestMode.DEFAULT;
		// MoreExecutors.directExecutor runs any task on the thread that triggers it, so no extra
		// thread is used here.
		ListenableFuture fetchAsync = requestFactory.fetchAsync(signalRequest, MoreExecutors.directExecutor());
		return fetchAsync;
	}

	@Override
	public final ListenableFuture fetchAdBreakById(String musicNotificationId) {
		AdBreakStateRequest buildConfig;
		musicNotificationId.getClass();

		SessionSource2 requestFactory = this.requestFactory;

		buildConfig = requestFactory.getState();

		buildConfig.params = musicNotificationId;
		buildConfig.mode = RequestMode.DEFAULT;
		ListenableFuture stateFuture = requestFactory.fetchAsync(buildConfig, MoreExecutors.directExecutor());
		return stateFuture;
	}

	@Override
	public final AdBreakResponseModel fetchAdBreakBlocking(
			String layoutId,
			byte[] body,
			String slotId,
			String contentCpn,
			long durationMs,
			long offsetMs,
			int triggerType,
			long contentPositionMs,
			RequestDeadline deadline,
			boolean inContent,
			Optional contextToken,
			ByteString signature) {
		AdBreakResponseModel adBreakResponse;
		try {
			EventBus startLogger = this.adLogger;
			AdBreakRequestStartedEvent startedEvent = new AdBreakRequestStartedEvent(0);
			Object key = EventBus.defaultKey;
			startedEvent.getClass().getSimpleName();
			try {
				// The started event is posted both directly and as a wrapped EventDispatcher task,
				// before any argument checks.
				startLogger.post(startedEvent);
				startLogger.post(TaskWrapper.wrap(new EventDispatcher(startLogger, key, startedEvent)), false);
			} catch (Throwable t) {
				throw t;
			}
			// A null slotId or layoutId throws NullPointerException here, after the started event
			// was posted. It is not caught below, so no finished event follows.
			slotId.getClass();
			layoutId.getClass();
			SessionSource2 requestFactory = this.requestFactory;
			AdBreakRequest request = requestFactory.openSession(inContent);

			request.layoutId = layoutId;
			request.body = body;
			request.slotId = slotId;
			request.contentCpn = contentCpn;
			request.offsetMs = offsetMs;
			request.durationMs = durationMs;
			request.triggerType = triggerType;
			request.contentPositionMs = contentPositionMs;

			// The token and signature are copied only when given; otherwise the request keeps
			// whatever the factory put there.
			if (contextToken.isPresent()) {
				request.contextToken = (String) contextToken.get();
			}
			if (signature != null) {
				request.signature = signature;
			}

			// Listeners run after all caller fields are set and before fetchAsync, so a listener
			// such as AdSessionSignalAttacher can add data to the outgoing request.
			List listeners = executor;
			int listenerCount = ((ArrayReadOnlyList) listeners).size;
			for (int i = 0; i < listenerCount; i++) {
				((SessionListener) listeners.get(i)).onSessionOpened(request);
			}

			ListenableFuture listenableFuture = requestFactory.fetchAsync(request, MoreExecutors.directExecutor());
			// Wait no longer than the time left until the deadline
			long remainingMs = deadline.endMs - deadline.clock.now();
			// Negative time left is clamped to zero: endMs 5000 with now 5200 gives -200, so the
			// wait is 0 ms and times out unless the result is already there.
			long timeoutMs = remainingMs < 0L ? 0L : remainingMs;
			TimeUnit milliseconds = TimeUnit.MILLISECONDS;
			// Blocks the calling thread on the underlying delegate future; it throws
			// TimeoutException when the time runs out and ExecutionException when the request
			// failed.
			adBreakResponse = (AdBreakResponseModel) ((DelegatingFuture) listenableFuture).delegate.get(timeoutMs, milliseconds);

			// The finished event is reached only when a response arrived in time.
			EventBus finishLogger = this.adLogger;
			AdBreakRequestFinishedEvent finishedEvent = new AdBreakRequestFinishedEvent(0);
			Object finishKey = EventBus.defaultKey;
			finishedEvent.getClass().getSimpleName();
			try {
				finishLogger.post(finishedEvent);
				finishLogger.post(TaskWrapper.wrap(new EventDispatcher(finishLogger, finishKey, finishedEvent)), false);
			} catch (Throwable t) {
				throw t;
			}
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
					.withLogSite("com/google/android/libraries/youtube/ads/controlflow/externalapi/impl/AdBreakFetcher",
					"getAdBreakResponseForAdBreakBlocking", 93, "AdBreakFetcher.java"))
					.log("Exception when trying to request AdBreakResponseModel: %s", e.getMessage());
			// Each of the three failures is logged as a warning and turned into a null result, so
			// callers must handle null rather than an exception.
			adBreakResponse = null;
			if (e instanceof InterruptedException) {
				// Restores the interrupt flag that the interrupted get cleared, so code further up
				// the stack still sees the interruption.
				Thread.currentThread().interrupt();
			}
		}
		return adBreakResponse;
	}
}
