/*
 * Builds an AdListenerDispatcher over an ordered list of ad listeners. get fetches a session
 * listener, a PlaybackSessionSource, an AdsConfig and an EventBus from their providers, then fills
 * the list with an AdEventListener, an ExtendedAdEventListener only when the optional held by
 * clockProvider is present, the session listener, a BasicAdListener and an AdStoreListener. The
 * context, ads and logger providers go to the first two listeners unresolved, so those listeners
 * resolve them themselves. A new dispatcher with freshly fetched values is built on every call.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class AdsListenerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider adsProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider reporterProvider;
    private final InjectProvider optionalProvider;

    public AdsListenerFactory(InjectProvider contextProvider, InjectProvider listenerProvider, InjectProvider clockProvider,
                              InjectProvider adsProvider, InjectProvider sessionProvider, InjectProvider schedulerProvider,
                              InjectProvider loggerProvider, InjectProvider reporterProvider, InjectProvider optionalProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
        this.adsProvider = adsProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
        this.reporterProvider = reporterProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        // clockProvider must really be an OptionalHolder2; its value field is read directly
        // instead of through get, and any other provider type fails the cast with
        // ClassCastException.
        Optional optional = (Optional) ((OptionalHolder2) clockProvider).value;
        SessionListener sessionListener = (SessionListener) sessionProvider.get();
        PlaybackSessionSource sessionSource = (PlaybackSessionSource) schedulerProvider.get();
        AdsConfig config = (AdsConfig) reporterProvider.get();
        EventBus eventBus = (EventBus) optionalProvider.get();
        // The size is only a capacity hint; the list ends up with four entries, or five when the
        // optional is present.
        ImmutableList.Builder listeners = ImmutableList.builderWithExpectedSize(6);
        InjectProvider contextSource = contextProvider;
        InjectProvider adsSource = adsProvider;
        InjectProvider loggerSource = loggerProvider;
        listeners.add(new AdEventListener(contextSource, adsSource, loggerSource, config));
        // The optional's content is used as a javax Provider for the extended listener; when it is
        // absent that listener is left out entirely.
        if (optional.isPresent()) {
            Provider provider = (Provider) optional.get();
            listeners.add(new ExtendedAdEventListener(contextSource, adsSource, provider, loggerSource, config));
        }
        InjectProvider listenerHolder = listenerProvider;
        listeners.add(sessionListener);
        listeners.add(new BasicAdListener());
        // listenerProvider must be an AdStoreListenerFactory; its adStore and settingsProvider
        // fields are read directly, so the AdStoreListener gets a freshly fetched store and
        // config.
        AdStoreListenerFactory storeListenerFactory = (AdStoreListenerFactory) listenerHolder;
        AdStore streamModel = (AdStore) storeListenerFactory.adStore.get();
        AdsConfig configSource = (AdsConfig) storeListenerFactory.settingsProvider.get();
        listeners.add(new AdStoreListener(streamModel, configSource));
        // The built list keeps the add order above.
        ImmutableList handlers = listeners.build();
        return new AdListenerDispatcher(sessionSource, handlers, eventBus);
    }
}
