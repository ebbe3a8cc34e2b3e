/*
 * Reads the current PoTokenConfig, falling back to defaults at each level. When scheduleRefresh is
 * set, it marks the owner's initial mint as done and asks the owner to schedule a mint with that
 * config. When it is unset, the run only reads the config.
 */
package unnamed;

public final class RefreshRunnable implements Runnable {

	public final PoTokenProviderImpl owner;

	public RefreshRunnable(final PoTokenProviderImpl self) {
		this.owner = self;
	}

	@Override
	public final void run() {
		PoTokenProviderImpl owner = this.owner;

		// Read the current config, blocking for the first emitted value if none is cached
		ConfigCache configCache = owner.experiments.configCache;
		ClientConfig clientConfig;
		if (configCache.cachedConfig == null) {
			bvkf configUpdates = configCache.configUpdates;
			Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
			BlockingObserver firstSubscriber = new FirstValueObserver();
			try {
				bvlt subscribeHook = ErrorReporter6.t;
				configUpdates.e(firstSubscriber);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				ErrorReporter6.onError(e);
				NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				npe.initCause(e);
				throw npe;
			}
			Object first = firstSubscriber.blockingGet();
			clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
		} else {
			clientConfig = configCache.cachedConfig;
		}
		MediaConfig mediaConfig = clientConfig.mediaConfig;
		PoTokenConfig config = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).poTokenConfig;
		if (config == null) {
			config = PoTokenConfig.DEFAULT_INSTANCE;
		}
		if (config.scheduleRefresh) {
			// compareAndSet changes the flag only while it is false, so repeated runs leave it
			// true.
			owner.initialMintDone.compareAndSet(false, true);
			owner.scheduleMint(config);
		}
	}
}
