/*
 * Success callback for one request. Under the owner's lock it clears the failure count and error,
 * and decides from fallbackOnError and the two poToken fields whether the new result replaces
 * latestToken. It then schedules the next retry from the request, the reset failure count and the
 * owner's tokenMinter.
 */
package unnamed;

public final class SuccessCallback2 implements ResultConsumer {

	public final PoTokenProviderImpl owner;
	public final PoTokenConfig request;

	public SuccessCallback2(final PoTokenProviderImpl self, final PoTokenConfig req) {
		this.owner = self;
		this.request = req;
	}

	@Override
	public final void accept(Object obj) {
		PoTokenProviderImpl owner = this.owner;
		// The cast is unchecked, so the argument must be a PoTokenResult.
		PoTokenResult result = (PoTokenResult) obj;
		PoTokenConfig request = this.request;
		// Locking owner keeps the reset, the token swap and the retry scheduling in one step for
		// any code that also locks owner.
		synchronized (owner) {
			owner.failureCount = 0;
			owner.error = null;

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
			PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).poTokenConfig;

			if ((poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).fallbackOnError) {
				if (owner.latestToken.poToken != null || result.poToken == null) {
					owner.latestToken = result;
				}
			} else {
				owner.latestToken = result;
			}

			// failureCount was just reset to 0, so the timeout is computed as for a first attempt.
			owner.scheduleRetry(
					PoTokenUtil.getTimeoutMillis(
							request, owner.failureCount, owner.tokenMinter));
		}
	}
}
