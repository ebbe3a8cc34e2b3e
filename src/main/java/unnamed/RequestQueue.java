/*
 * Accepts non-streaming traffic requests and routes each one either to a request cache or to a new
 * Cronet request. That request runs on one of two executors, chosen by priority. The constructor
 * decides once per shared client context, under a lock on that context, whether dispatch goes
 * through a WaitingRequestCache, and caches the answer in the context's extras. add and addAsync
 * first offer the request to that cache, and start a CronetRequest only when the cache declines;
 * addStreaming never uses the cache. A per-queue atomic counter gives each started request a
 * string id.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue implements StreamChannel, BasicRequestQueue {
	private final ExecutorService immediateExecutor;
	private final ExecutorService executor;
	private final RequestCache dispatchStrategy;
	private final AtomicInteger sequence;
	private final RequestComponents requestComponents;
	private final RequestDependencies streamingComponents;
	private final boolean prestartThreads;
	private final ClientContext config;
	
	public RequestQueue(ClientContext config, RequestComponents requestComponents, RequestDependencies streamingComponents) {
		super();
		this.config = config;
		ClientContextImpl configImpl = (ClientContextImpl) config;
		// The casts to ClientContextImpl and ClientContextExtras assume the one config object
		// implements both; otherwise construction fails with ClassCastException.
		this.prestartThreads = configImpl.threadOptions.prestartThreads;
		this.immediateExecutor = config.getImmediateExecutor();
		this.executor = config.getBackgroundExecutor();
		ClientContextExtras configExtras = (ClientContextExtras) config;
		// Double-checked initialization: the unlocked read skips the lock once the flag is set,
		// and the second check inside the lock stops two queues sharing this config from both
		// computing it. dispatchEnabled is assigned before initialized is set.
		if (!configExtras.initialized) {
			synchronized (config) {
				if (!((ClientContextExtras) config).initialized) {
					FlagBuffer flags = ((ClientContextImpl) config).flags;
					int flagsVersion = StartupConstants.VALUE;
					boolean dispatchEnabled;
					// When the first flag is present, a second flag decides directly. Otherwise
					// the connectivity check config built from the offline settings decides: bit
					// 0x100 must be set and its settings enabled, with Settings2.DEFAULT used when
					// the settings are null.
					if (flags.has(1073808320)) {
						dispatchEnabled = ((ClientContextImpl) config).flags.has(1073808325);
					} else {
						Options2 connectivityCheckConfig = ConnectivityCheckConfigFactory.buildConnectivityCheckConfig(((ClientContextImpl) config).offlineSettings.get());
						Settings2 settings = connectivityCheckConfig.settings;
						if (settings == null) {
							settings = Settings2.DEFAULT;
						}
						dispatchEnabled = (connectivityCheckConfig.bits & 0x100) != 0 && settings.enabled;
					}
					((ClientContextExtras) config).dispatchEnabled = dispatchEnabled;
					((ClientContextExtras) config).initialized = true;
				}
			}
		}
		RequestCache dispatchStrategy;
		// Read after the locked block, so it sees the value computed by whichever caller
		// initialized the context.
		if (configExtras.dispatchEnabled) {
			FlagBuffer flags = configImpl.flags;
			int flagsVersion = StartupConstants.VALUE;
			boolean waitForCapacity = flags.has(1073830331);
			// The cache gets a reference to this queue; waitForCapacity comes from a further flag.
			dispatchStrategy = new WaitingRequestCache(this, waitForCapacity);
		} else {
			dispatchStrategy = RequestCache.NO_OP;
		}
		this.dispatchStrategy = dispatchStrategy;
		this.sequence = new AtomicInteger();
		this.requestComponents = requestComponents;
		this.streamingComponents = streamingComponents;
	}

	/**
	 * Starts a CronetRequest. IMMEDIATE priority runs on the immediate executor and every other
	 * priority runs on the background executor. Ids come from getAndIncrement, so the first
	 * request gets "0", the next "1", and so on.
	 */
	final void dispatchRequest(TrafficRequest request, RequestDeliveryCallback callback) {
		ExecutorService selectedExecutor = request.getPriority() == RequestPriority.IMMEDIATE ? this.immediateExecutor : this.executor;
		RequestComponents components = this.requestComponents;
		ClientContext clientContext = this.config;
		RequestCache dispatchStrategy = this.dispatchStrategy;
		String requestId = String.valueOf(this.sequence.getAndIncrement());

		FlagBuffer featureFlags = components.config;
		int flagsVersion = StartupConstants.VALUE;
		boolean immediateCronetEnabled = featureFlags.has(1073828828);
		// The dictionary source stays null unless the first flag is on. When the second flag is
		// also on, it is fetched only if the startup state passes a check: bits 8 to 11 form a
		// phase that isSupportedPhase must accept, or bits 12 to 14 must be nonzero. Example:
		// stateBits 0x1000 gives phase 0 and a value of 1 in the upper field, so the source is
		// attached.
		DictionarySource dictionarySource = null;
		if (immediateCronetEnabled) {
			if (featureFlags.has(1073829864)) {
				StartupState startupState = ((StartupController) components.executorProvider.get()).currentState;
				// Only attach the dictionary source once startup has reached a supported phase.
				if (StartupState.isSupportedPhase(startupState.stateBits >> 8 & 15) || (startupState.stateBits >> 12 & 7) != 0) {
					dictionarySource = (DictionarySource) components.clientProvider.get();
				}
			} else {
				dictionarySource = (DictionarySource) components.clientProvider.get();
			}
		}
		new CronetRequest(selectedExecutor, request, clientContext, dispatchStrategy, callback, requestId, featureFlags, dictionarySource, components.callbackProvider).enqueue();
	}

	@Override
	public final TrafficRequest add(TrafficRequest request) {
		if (request instanceof StreamingRequest) {
			// All three entry points reject StreamingRequest instances.
			throw new IllegalStateException("Streaming requests should use RequestQueueV2");
		}
		Object response;
		ExecutorRequestCallback deliveryCallback;
		RequestDeliveryCallback requestCallback;
		Executor priorityExecutor;
		boolean usePriorityExecutor;
		// Delivery executor: if the request asks for priority-based delivery, it uses the same
		// executor that dispatch would pick; otherwise it uses the context's delivery executor.
		usePriorityExecutor = request.getUsePriorityForDeliveryExecutor();
		priorityExecutor = ((ClientContextImpl) this.config).deliveryExecutor;
		if (usePriorityExecutor) {
			boolean priorityIsImmediate = request.getPriority() == RequestPriority.IMMEDIATE;
			response = priorityIsImmediate ? this.immediateExecutor : this.executor;
		} else {
			response = priorityExecutor;
		}

		deliveryCallback = new ExecutorRequestCallback(((Executor) response), request);
		requestCallback = deliveryCallback;
		// If the cache's add returns true, the cache takes over the request; if it returns false,
		// the request is dispatched now with the same callback.
		if (!this.dispatchStrategy.add(request, deliveryCallback)) {
			this.dispatchRequest(request, requestCallback);
		}
		return request;
	}

	@Override
	public final ListenableFuture addAsync(TrafficRequest request) {
		if (request instanceof StreamingRequest) {
			throw new IllegalStateException("Streaming requests should use RequestQueueV2");
		}
		SettableFuture future = SettableFuture.create();
		// Future variant: the SettableFuture is handed to a FutureRequestCallback instead of an
		// executor-bound callback, and the same future is returned to the caller.
		FutureRequestCallback callback = new FutureRequestCallback(future, request);
		if (!this.dispatchStrategy.add(request, callback)) {
			this.dispatchRequest(request, callback);
		}
		return future;
	}

	@Override
	public final StreamingHandle addStreaming(TrafficRequest request, ResponseListener listener) {
		if (request instanceof StreamingRequest) {
			throw new IllegalStateException("Streaming requests should use RequestQueueV2");
		}
		ExecutorService selectedExecutor = request.getPriority() == RequestPriority.IMMEDIATE ? this.immediateExecutor : this.executor;
		RequestDependencies components = this.streamingComponents;
		ClientContext clientContext = this.config;
		String requestId = String.valueOf(this.sequence.getAndIncrement());
		FlagBuffer featureFlags = components.featureFlags;
		int flagsVersion = StartupConstants.VALUE;
		boolean immediateCronetEnabled = featureFlags.has(1073828828);
		DictionarySource dictionarySource = null;
		if (immediateCronetEnabled) {
			if (featureFlags.has(1073829864)) {
				StartupState startupState = ((StartupController) components.executorProvider.get()).currentState;
				if (StartupState.isSupportedPhase(startupState.stateBits >> 8 & 15) || (startupState.stateBits >> 12 & 7) != 0) {
					dictionarySource = (DictionarySource) components.clientProvider.get();
				}
			} else {
				dictionarySource = (DictionarySource) components.clientProvider.get();
			}
		}
		return new StreamingCronetRequest(selectedExecutor, request, clientContext, listener, requestId, featureFlags, dictionarySource, components.callbackProvider).start();
	}

	@Override
	public final void start() {
		// Threads are prestarted only when configured and the background executor is a
		// ThreadPoolExecutor. The immediate executor is prestarted only if it is a different pool,
		// and never when the background executor is not a pool.
		if (this.prestartThreads && this.executor instanceof ThreadPoolExecutor) {
			((ThreadPoolExecutor) this.executor).prestartAllCoreThreads();
			if (this.immediateExecutor != this.executor && this.immediateExecutor instanceof ThreadPoolExecutor) {
				((ThreadPoolExecutor) this.immediateExecutor).prestartAllCoreThreads();
			}
		}
	}
}
