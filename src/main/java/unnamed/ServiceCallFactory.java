/*
 * Builds InnerTubeRequest calls from request settings using the held factory, prototype, client
 * policy and call options. buildCall returns the call, and enqueue adds it to requestQueue. When
 * the caller passes no RetryPolicy, both paths make one from the factory's experiment snapshot:
 * flag 45416536 supplies the long for RetryPolicy.createWithTimeout (0 if it is absent), and a
 * RetryParamUriConsumer over the factory's LoadingConfigSource is set as the uri mutator. A given
 * policy is passed through unchanged. Every request is created with an empty metadata set and true
 * as the last argument.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

public class ServiceCallFactory {

	public final ApiaryProtoRequestFactory requestFactory;

	public final StreamChannel requestQueue;

	public final MessageLite prototype;
	public final ClientPolicy clientConfig;

	public final ClientExtractor callOptions;

	public ServiceCallFactory(
			ApiaryProtoRequestFactory requestFactory,
			StreamChannel requestQueue,
			MessageLite prototype,
			ClientPolicy clientConfig,
			ClientExtractor callOptions) {
		requestFactory.getClass();
		this.requestFactory = requestFactory;
		requestQueue.getClass();
		this.requestQueue = requestQueue;
		prototype.getClass();
		this.prototype = prototype;
		// Unlike the three fields above, clientConfig and callOptions are not null-checked and may
		// be null.
		this.clientConfig = clientConfig;
		this.callOptions = callOptions;
	}

	/**
	 * A null retryPolicy selects the flag-derived policy; any other value is used as is.
	 */
	public final InnerTubeRequest buildCall(InnerTubeRequestSettings settings, RetryPolicy retryPolicy) {
		if (retryPolicy == null) {
			FlagValues experimentState = requestFactory.responseTypes;
			int version = experimentState.startOffset;
			// buildCall hands the factory a no-op listener, so the caller follows the outcome
			// through the returned request; enqueue passes the caller's listener instead.
			ServiceListener listener = ServiceListener.noopListener();
			ImmutableSet metadata = ImmutableSet.of();
			if (version + 8 >= 0) {
				boolean enabled = Flags.state.loaded;
			}
			boolean enabled = Flags.state.loaded;
			// With no snapshot, timeoutMs stays 0.
			ConfigSource configProvider = experimentState.snapshot;
			// Flag 45416536 holds the value handed to the retry policy.
			long timeoutMs = 0L;
			if (configProvider != null) {
				ExperimentConfig overrides = configProvider.getConfig().experimentConfig;
				// A config without experimentConfig falls back to the default instance, and the
				// flag is looked up in that instance the same way.
				if (overrides == null) {
					overrides = ExperimentConfig.DEFAULT_INSTANCE;
				}
				overrides.getClass();
				ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45416536L);
				if (flagValue == null) {
					flagValue = null;
				}
				// A missing flag, or one whose valueCase is not 2, leaves timeoutMs at 0. For
				// example, a flag with valueCase 2 and value 5000 leads to
				// createWithTimeout(5000).
				if (flagValue != null && flagValue.valueCase == 2) {
					timeoutMs = (Long) flagValue.value;
				}
			}
			LoadingConfigSource contextFactory = requestFactory.requestFactory;
			RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeoutMs);
			// The builder must be a CacheBuilderBase, or the cast throws ClassCastException.
			RetryParamUriConsumer keyGenerator = new RetryParamUriConsumer(contextFactory);
			((CacheBuilderBase) builder).uriMutator = keyGenerator;
			// This returned request is not queued here; the caller decides where it goes
			// (TransformingRequest.executeAsync passes it to addAsync).
			return requestFactory.createRequest(
					settings,
					prototype,
					listener,
					clientConfig,
					callOptions,
					metadata,
					builder.build(),
					true);
		} else {
			return requestFactory.createRequest(
					settings,
					prototype,
					ServiceListener.noopListener(),
					clientConfig,
					callOptions,
					ImmutableSet.of(),
					retryPolicy,
					true);
		}
	}

	/**
	 * Derives the policy the same way as buildCall, but adds the built request straight to
	 * requestQueue with the caller's listener and returns nothing.
	 */
	@Deprecated
	public final void enqueue(InnerTubeRequestSettings settings, ServiceListener listener, RetryPolicy retryPolicy) {
		StreamChannel queue = this.requestQueue;
		if (retryPolicy == null) {
					ApiaryProtoRequestFactory factory = this.requestFactory;
			FlagValues experimentState = factory.responseTypes;
			int version = experimentState.startOffset;
			ImmutableSet metadata = ImmutableSet.of();
			if (version + 8 >= 0) {
				boolean enabled = Flags.state.loaded;
			}
			boolean enabled = Flags.state.loaded;
			ConfigSource configProvider = experimentState.snapshot;
			long timeoutMs = 0L;
			if (configProvider != null) {
				ExperimentConfig overrides = configProvider.getConfig().experimentConfig;
				if (overrides == null) {
					overrides = ExperimentConfig.DEFAULT_INSTANCE;
				}
				overrides.getClass();
				ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45416536L);
				if (flagValue == null) {
					flagValue = null;
				}
				if (flagValue != null && flagValue.valueCase == 2) {
					timeoutMs = (Long) flagValue.value;
				}
			}
			LoadingConfigSource contextFactory = factory.requestFactory;
			RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeoutMs);
			RetryParamUriConsumer keyGenerator = new RetryParamUriConsumer(contextFactory);
			((CacheBuilderBase) builder).uriMutator = keyGenerator;
			// Identical to buildCall's flag path except that the caller's listener replaces the
			// no-op one.
			queue.add(factory.createRequest(
					settings,
					this.prototype,
					listener,
					this.clientConfig,
					this.callOptions,
					metadata,
					builder.build(),
					true
			));
		} else {
			queue.add(this.requestFactory.createRequest(
					settings,
					this.prototype,
					listener,
					this.clientConfig,
					this.callOptions,
					ImmutableSet.of(),
					retryPolicy,
					true
			));
		}
	}
}
