/*
 * Produces one PoTokenResult each time it is called. It maps two configured enum numbers to a
 * content-binding type and a token mode, and turns the owner's content binding for that type into
 * UTF-8 bytes. It then reads the PoTokenConfig from the owner's experiments config and times a
 * call to the generator taken from the owner's clientSupplier. The first result with no poToken,
 * counted across all calls, schedules one CacheLogTask on the owner's scheduler with that call's
 * start and end times.
 */
package unnamed;

import com.google.android.libraries.youtube.media.potoken.LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.media.potoken.LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class PoTokenCallable implements Callable {

	public final PoTokenProviderImpl owner;
	public final Supplier keySupplier;
	public final Supplier configSupplier;

	public PoTokenCallable(PoTokenProviderImpl self, Supplier sup0, Supplier sup1) {
		this.owner = self;
		this.keySupplier = sup0;
		this.configSupplier = sup1;
	}

	@Override
	public final Object call() {
		// keySupplier must be this lambda type, or the cast throws ClassCastException.
		LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2 keyHolder =
				(LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2) this.keySupplier;
		// Enum numbers 0..2 map to 1..3; any other number falls back to 1
		int bindingTypeNumber = keyHolder.config.contentBindingType;
		// Context value for the generator; it stays 2 only when the resolved token mode is 3. For
		// example, tokenMode number 2 maps to 3 and keeps 2, while number 0 maps to 1 and gives 1.
		int poTokenContextVal = 2;
		int bindingType;
		if (bindingTypeNumber != 0) {
			if (bindingTypeNumber != 1) {
				if (bindingTypeNumber != 2) {
					bindingType = 0;
				} else {
					bindingType = 3;
				}
			} else {
				bindingType = 2;
			}
		} else {
			bindingType = 1;
		}
		int resolvedBindingType = bindingType == 0 ? 1 : bindingType;
		PoTokenProviderImpl bindingOwner = keyHolder.owner;
		Supplier configHolder = this.configSupplier;
		byte[] binding = bindingOwner.getContentBinding(resolvedBindingType).getBytes(StandardCharsets.UTF_8);

		// Uses the same mapping as the binding type, so 0 gives 1, 1 gives 2, 2 gives 3 and
		// anything else falls back to 1.
		int tokenModeNumber = ((LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3) configHolder).config.tokenMode;
		int tokenMode;
		if (tokenModeNumber != 0) {
			if (tokenModeNumber != 1) {
				if (tokenModeNumber != 2) {
					tokenMode = 0;
				} else {
					tokenMode = 3;
				}
			} else {
				tokenMode = 2;
			}
		} else {
			tokenMode = 1;
		}
		int resolvedTokenMode = tokenMode == 0 ? 1 : tokenMode;
		PoTokenProviderImpl owner = this.owner;
		if (resolvedTokenMode != 3) {
			poTokenContextVal = 1;
		}
		Integer.valueOf(poTokenContextVal).getClass();

		// The generator is taken from the owner's clientSupplier on every call.
		PoTokenGenerator client = (PoTokenGenerator) owner.clientSupplier.get();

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
		// Each level falls back to its default instance, so poTokenRequest is never null.
		PoTokenConfig poTokenRequest = poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig;

		TimeSource clock = owner.clock;
		long startTime = clock.now().toEpochMilli();
		PoTokenResult result = client.generate(binding, poTokenContextVal, poTokenRequest, owner.latencyTimer);
		long endTime = clock.now().toEpochMilli();
		// A null result skips logging. compareAndSet lets only the first token-less result
		// schedule the task, and later ones skip it while started stays true.
		if (result != null
				&& result.poToken == null
				&& owner.started.compareAndSet(false, true)) {
			owner.scheduler.execute(TaskWrapper.wrap(new CacheLogTask(owner, startTime, endTime)));
		}
		return result;
	}

}
