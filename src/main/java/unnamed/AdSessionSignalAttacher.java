/*
 * Session listener that adds stored ad signals to an outgoing AdBreakRequest when the server
 * config turns sessions on. The config comes from the cached ClientConfig if there is one.
 * Otherwise the code subscribes to the config source and blocks the calling thread for its first
 * value. Any missing piece falls back to a default instance. Only then are the ad state bytes and
 * flag for the request's layout id copied in, and only when present.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class AdSessionSignalAttacher implements SessionListener {
	private final AdSignalStore signalStore;
	/**
	 * May be null, in which case the default server config decides whether signals are attached.
	 */
	private final LoadingConfigSource configStore;

	public AdSessionSignalAttacher(AdSignalStore signalStore, LoadingConfigSource configStore) {
		this.signalStore = signalStore;
		this.configStore = configStore;
	}

	/**
	 * Runs on the thread that opened the session. In AdBreakFetcher that is the blocking fetch, so
	 * a config wait here adds to that caller's wait.
	 */
	@Override
	public final void onSessionOpened(AdBreakRequest request) {
		LoadingConfigSource configStore = this.configStore;
		ServerConfig serverConfig;
		if (configStore != null) {
			ClientConfig config;
			// Without a cached config, this subscribes to the config source and waits. Each such
			// read in this method waits again.
			if (configStore.config == null) {
				bvkf configFuture = configStore.configFuture;
				Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
				BlockingObserver resultHolder = new FirstValueObserver();
				try {
					SubscribeHook onSubscribe = ErrorReporter6.onSubscribe;
					configFuture.e(resultHolder);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					// Fatal errors are rethrown at once. Other failures are reported to
					// ErrorReporter6 and rethrown as a NullPointerException whose cause is the
					// original error.
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					NullPointerException exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					exception.initCause(e);
					throw exception;
				}
				Object result = resultHolder.blockingGet();
				// A null first value gives ClientConfig.DEFAULT_INSTANCE, so a config that never
				// loaded still reaches the sessionEnabled check.
				config = (ClientConfig) (result != null ? result : defaultInstance);
			} else {
				config = configStore.config;
			}
			if (config != null) {
				ClientConfig adaptiveFormat;
				if (configStore.config == null) {
					bvkf configFuture = configStore.configFuture;
					Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
					BlockingObserver resultHolder = new FirstValueObserver();
					try {
						SubscribeHook onSubscribe = ErrorReporter6.onSubscribe;
						configFuture.e(resultHolder);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						ErrorReporter6.onError(e);
						NullPointerException exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						exception.initCause(e);
						throw exception;
					}
					Object result = resultHolder.blockingGet();
					adaptiveFormat = (ClientConfig) (result != null ? result : defaultInstance);
				} else {
					adaptiveFormat = configStore.config;
				}
				serverConfig = adaptiveFormat.serverConfig;
				// A config without a server part is treated like the default server config.
				if (serverConfig == null) {
					serverConfig = ServerConfig.DEFAULT_INSTANCE;
				}
			} else {
				serverConfig = ServerConfig.DEFAULT_INSTANCE;
			}
		} else {
			serverConfig = ServerConfig.DEFAULT_INSTANCE;
		}

		// Signals are attached only when this flag is set; otherwise the request is left as the
		// listener found it.
		if (serverConfig.sessionEnabled) {
			String layoutId = request.layoutId;
			AdSignalStore signalStore = this.signalStore;
			ByteString adState = signalStore.getAdState(layoutId);
			Boolean value = signalStore.getAdFlag(layoutId);
			// An empty ByteString leaves extraData as it was: a store that returns zero bytes for
			// a layout id adds nothing.
			if (adState.size() != 0) {
				adState.getClass();
				request.extraData = adState;
			}
			// A null flag means no stored value, so skippable keeps its existing value.
			if (value != null) {
				request.skippable = value;
			}
		}
	}
}
