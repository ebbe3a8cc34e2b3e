/*
 * Provider that builds a new WatchNextRequestFactory on each get from eleven injected providers.
 * Most of them are cast to concrete provider classes, so a provider of another class throws
 * ClassCastException. Four delegating providers must have their delegates set by the time get
 * runs: the proto request factory, identity, hot config and flags. If any of them is unset, the
 * call ends in IllegalStateException.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.Set;

public final class WatchNextRequestFactoryProvider implements Provider2 {
    private final InjectProvider requestContextProvider;
    private final InjectProvider innertubeContextProvider;
    private final InjectProvider serviceProvider;
    private final InjectProvider fallbackProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider requestSenderProvider;
    private final InjectProvider configProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider backoffProvider;
    private final InjectProvider playerProviderSource;
    private final InjectProvider settingsProvider;

    @Override
    public final Object get() {
        // The key is read through the inner provider held by the WrappedProvider.
        Object keyValue = ((WrappedProvider) this.requestContextProvider).provider.get();
        // A null key throws here. Wrapping the key in Optional satisfies the get in the
        // factory constructor.
        Optional key = Optional.of(Objects.requireNonNull(keyValue));
        InjectProvider protoRequestFactorySource = ((DelegatingProvider) this.innertubeContextProvider).delegate;
        // Each nested check falls through to the single throw at the end when its delegate is
        // null.
        if (protoRequestFactorySource != null) {
            ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) protoRequestFactorySource.get();
            ProtoFetcher protoFetcher = (ProtoFetcher) this.serviceProvider.get();
            // The identity source sits two levels deep: inside the forwarding provider's inner
            // delegating provider.
            InjectProvider identitySource = ((DelegatingProvider) ((ForwardingProvider) this.fallbackProvider).inner).delegate;
            if (identitySource == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identityProvider = (IdentityProvider) identitySource.get();
            // A null identity provider throws NullPointerException here.
            identityProvider.getClass();
            InjectProvider hotConfigSource = ((DelegatingProvider) this.requestFactoryProvider).delegate;
            if (hotConfigSource != null) {
                HotConfig hotConfig = (HotConfig) hotConfigSource.get();
                ExperimentConfig experimentConfig = (ExperimentConfig) this.requestSenderProvider.get();
                Set listeners = ((ListProviders) this.configProvider).get();
                ((EagerProvider) this.listenerProvider).get();
                PlaybackFlagValues playbackFlagValues = ((PlaybackFlagValuesProvider) this.backoffProvider).get();
                RequestFlagValues requestFlagValues = ((RequestFlagValuesProvider) this.playerProviderSource).get();
                InjectProvider flagsSource = ((DelegatingProvider) this.settingsProvider).delegate;
                if (flagsSource != null) {
                    FeatureFlags flags = (FeatureFlags) flagsSource.get();
                    // playbackFlagValues becomes the factory's configSource, which supplies the
                    // override flags, and requestFlagValues becomes settings, which supplies the
                    // ad-group flag.
                    return new WatchNextRequestFactory(key, protoRequestFactory, protoFetcher, identityProvider, hotConfig, experimentConfig, listeners, playbackFlagValues, requestFlagValues, flags);
                }
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Arguments are stored by position into the fields in declaration order, whatever the
     * parameter names say.
     */
    public WatchNextRequestFactoryProvider(InjectProvider region, InjectProvider rateDecayMs, InjectProvider maxRetriesSource, InjectProvider stateProvider2, InjectProvider cloneListProvider, InjectProvider timeProvider, InjectProvider logConsumerProvider, InjectProvider threadFactoryProvider, InjectProvider listenerProvider, InjectProvider minIntervalProvider, InjectProvider timerProvider) {
        super();
        this.requestContextProvider = region;
        this.innertubeContextProvider = rateDecayMs;
        this.serviceProvider = maxRetriesSource;
        this.fallbackProvider = stateProvider2;
        this.requestFactoryProvider = cloneListProvider;
        this.requestSenderProvider = timeProvider;
        this.configProvider = logConsumerProvider;
        this.listenerProvider = threadFactoryProvider;
        this.backoffProvider = listenerProvider;
        this.playerProviderSource = minIntervalProvider;
        this.settingsProvider = timerProvider;
    }
}
