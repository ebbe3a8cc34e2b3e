/*
 * Answers fast zap requests one channel at a time. A stored StreamInfo2 with a base URL, a
 * replacement and more than 20 s left goes straight back to the manager through StartCallback;
 * anything else triggers a network request. That request wraps the channel id in a
 * ClientRequestList proto, sends it through the channel dependencies' transport, maps the reply
 * with StreamMapper and delivers it to a ChannelInfoConsumer holding a PendingChannelRequest.
 * onStart begins a PollTask on the main handler that reposts itself every timeoutMillis until
 * stopped is set; onStop cancels it and empties pendingRequests.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import j$.time.Duration;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Requests tenx stream info for channels, answering from stored entries while they are still fresh.
 */
public final class FastZapProvider implements SpoilerEventListener {

	/**
	 * Two minutes, or 120,000 ms, is the starting value of timeoutMillis between PollTask reposts.
	 */
	static final long DEFAULT_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);
	public final Runnable timeoutTask;
	private final ChannelDependencies owner;
	public final TokenGenerator requestCreator;
	public final Clock3 eventLogger;
	public final Map pendingRequests;
	public boolean stopped;
	public long timeoutMillis;
	
	public final Handler handler;
	
	public FastZapProvider(
			ChannelDependencies owner,
			TokenGenerator requestCreator,
			Clock3 eventLogger) {
		// Each single map call is synchronized, but the separate get calls in onEvent are each
		// locked on their own, not as one step.
		pendingRequests = DesugarCollections.synchronizedMap(new HashMap<>());
		stopped = false;
		timeoutMillis = DEFAULT_TIMEOUT_MS;
		handler = new Handler(Looper.getMainLooper());
		this.owner = owner;
		this.requestCreator = requestCreator;
		this.eventLogger = eventLogger;
		timeoutTask = new PollTask(this);
	}

	public static final ClassLogger loggerFactory = ClassLogger.forClass();

	@Override
	public final void onStart() {
		// Removing the task first keeps repeated onStart calls from running two PollTask chains at
		// once.
		handler.removeCallbacks(timeoutTask);
		handler.post(timeoutTask);
	}

	@Override
	public final void onStop() {
		// Dropping stored entries sends the next onEvent for any channel back to the network.
		pendingRequests.clear();
		handler.removeCallbacks(timeoutTask);
	}

	@Override
	public final void onEvent(String channelId, StartCallback callback) {
		// Main thread only, the same rule as the manager that calls it.
		if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
			throw new IllegalArgumentException();
		}

		Map requests = pendingRequests;
		if (requests.get(channelId) != null) {
			StreamInfo2 request = (StreamInfo2) requests.get(channelId);

			if (!TextUtils.isEmpty(request.baseUrl) && !TextUtils.isEmpty(request.replacement)) {

				long remainingMillis = Duration.ofMillis(request.creationTime).plusSeconds(request.startTime).minusMillis(request.clock.now())
						.toMillis();
				// Mirrors the URL and 20 s checks in applyTrackConfig, so a stored entry is reused
				// only while it would still pass them.
				if (remainingMillis > 20000L) {
					request = (StreamInfo2) requests.get(channelId);
					callback.manager.applyTrackConfig(
							callback.tenxId,
							callback.renderListener,
							callback.sessionKey,
							callback.surface,
							request);
					return;
				}
			}
		}
		requests.size();

		ChannelDependencies tenxRequest = owner;
		String[] channelIds = { channelId };
		// Ties the eventual response to this callback and channel id.
		PendingChannelRequest pendingRequest = new PendingChannelRequest(this, callback, channelId);
		RequestSpecBuilder requestSpec = new RequestSpecBuilder();
		byte[] defaultBytes = ByteArrayDefaults.DEFAULT;
		ByteString emptyParams = ByteString.EMPTY;
		ByteString clickTrackingParams;
		try {
			if (false) {
				throw (InvalidProtocolBufferException) null;
			}
			clickTrackingParams = ByteString.EMPTY;
		} catch (InvalidProtocolBufferException e) {
			throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
					e);
		}
		if (clickTrackingParams == null) {
			throw new NullPointerException("Null clickTrackingParams");
		}
		requestSpec.clickTrackingParams = clickTrackingParams;
		requestSpec.cacheMode = 1;
		requestSpec.requestMode = 0;
		requestSpec.responseMode = 1;
		ClientRequestListBuilder requestListBuilder = (ClientRequestListBuilder) ClientRequestList.defaultInstance.createBuilder();
		ArrayList ids = new ArrayList<>(6);
		Collections.addAll(ids, channelIds);
		requestListBuilder.copyOnWrite();
		ClientRequestList requestList = (ClientRequestList) requestListBuilder.instance;
		ProtobufList requestIds = requestList.requests;
		// The builder's request list may be immutable, so it is copied before the id is appended.
		if (!requestIds.isModifiable()) {
			requestList.requests = GeneratedMessageLite.mutableCopy(requestIds);
		}
		AbstractMessageLite.addAll(ids, requestList.requests);
		GeneratedMessageLite proto = requestListBuilder.build();
		if (proto == null) {
			throw new NullPointerException("Null proto");
		}
		RequestTransport transport = tenxRequest.clock;
		requestSpec.proto = proto;
		requestSpec.requestMode = 3;
		requestSpec.responseMode = 1;
		// The transport's observable emits replies, and StreamMapper turns each one into a
		// TenxResponse before it reaches the consumer.
		bvkf responses = ((RequestResult) transport.makeRequest(requestSpec.build())).observable;
		StreamMapper mapper = new StreamMapper(tenxRequest);
		bwaq mapped = new bwaq(responses, mapper);
		Scheduler3 assemblyHook = ErrorReporter6.l;
		ChannelInfoConsumer consumer = new ChannelInfoConsumer(pendingRequest);
		ChannelInfoErrorHandler errorHandler = new ChannelInfoErrorHandler();
		Action5 completeAction = bvnb.c;
		// Values go to the consumer, errors go to ChannelInfoErrorHandler, and completion goes to
		// completeAction.
		CallbackObserver observer = new CallbackObserver(consumer, errorHandler, completeAction);
		try {
			bvlt subscribeHook = ErrorReporter6.t;
			Scheduler3 mapFunction = mapped.b;
			bwap mapObserver = new bwap(observer, mapFunction);
			mapped.a.i(mapObserver);
			return;
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
	}
}
