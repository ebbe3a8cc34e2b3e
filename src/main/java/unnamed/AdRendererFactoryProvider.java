/*
 * Resolves the ad dependencies from their injection providers and assembles a new
 * AdHandlerFactoryImpl on each get() call. Most inputs are read by calling get() and casting; the
 * modality state source and playback streams are instead reached through their holder's component,
 * and the break provider is fixed to AdBreakProvider.DEFAULT.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Objects;

public final class AdRendererFactoryProvider implements Provider2 {

    private final InjectProvider clockProvider;

    private final InjectProvider modalityStateSourceProvider;

    private final InjectProvider streamsProvider;

    private final InjectProvider slotFactoryProvider;

    private final InjectProvider sessionFactoryProvider;

    private final InjectProvider uriMacrosSubstitutorProvider;

    private final InjectProvider playbackStateProvider;

    private final InjectProvider configLoaderProvider;

    private final InjectProvider loggerProvider;

    private final InjectProvider appComponentsProvider;

    public AdRendererFactoryProvider(InjectProvider clockProvider, InjectProvider modalityStateSourceProvider, InjectProvider streamsProvider, InjectProvider slotFactoryProvider, InjectProvider sessionFactoryProvider, InjectProvider uriMacrosSubstitutorProvider, InjectProvider playbackStateProvider, InjectProvider configLoaderProvider, InjectProvider loggerProvider, InjectProvider appComponentsProvider) {
        this.clockProvider = clockProvider;
        this.modalityStateSourceProvider = modalityStateSourceProvider;
        this.streamsProvider = streamsProvider;
        this.slotFactoryProvider = slotFactoryProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.uriMacrosSubstitutorProvider = uriMacrosSubstitutorProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.configLoaderProvider = configLoaderProvider;
        this.loggerProvider = loggerProvider;
        this.appComponentsProvider = appComponentsProvider;
    }


    @Override
    public final Object get() {
        // The clock is resolved but not passed on to the factory.
        TimeSource clock = (TimeSource) clockProvider.get();
        // Unwraps the typed provider to its holder, then reads the singleton component's own
        // provider; the casts throw ClassCastException if any link is a different type.
        PlaybackModalityStateSource modalityStateSource = (PlaybackModalityStateSource) ((SingletonComponent) ((ComponentHolder) ((ModalityStateSourceProvider) modalityStateSourceProvider).holderProvider.get()).component).modalityStateSourceProvider.get();
        // A null source fails here with NullPointerException instead of inside a later session.
        Objects.requireNonNull(modalityStateSource);
        // Follows the same holder-and-component path as the modality source.
        PlaybackStreams streams = (PlaybackStreams) ((SingletonComponent) ((ComponentHolder) ((PlaybackStreamsProvider) streamsProvider).holderProvider.get()).component).playbackStreamsProvider.get();
        Objects.requireNonNull(streams);
        AdSlotFactory slotFactory = (AdSlotFactory) slotFactoryProvider.get();
        // Cast to AdSessionFactory so its typed get() returns an AdSession without a further cast.
        AdSession newSession = ((AdSessionFactory) sessionFactoryProvider).get();
        UriMacrosSubstitutor uriMacrosSubstitutor = (UriMacrosSubstitutor) uriMacrosSubstitutorProvider.get();
        AdPlaybackState adPlaybackState = (AdPlaybackState) playbackStateProvider.get();
        // No provider is consulted for the break provider; every factory built here shares the
        // DEFAULT instance.
        AdBreakProvider adBreakProvider = AdBreakProvider.DEFAULT;
        ConfigLoader configLoader = (ConfigLoader) configLoaderProvider.get();
        AppComponents appComponents = (AppComponents) appComponentsProvider.get();
        // The logger provider is passed itself rather than a resolved logger, matching the
        // factory's Provider parameter.
        return new AdHandlerFactoryImpl(modalityStateSource, streams, slotFactory, newSession, uriMacrosSubstitutor, adPlaybackState, adBreakProvider, configLoader, loggerProvider, appComponents);
    }
}
