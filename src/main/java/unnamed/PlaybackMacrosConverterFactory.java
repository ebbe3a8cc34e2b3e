/*
 * Builds a new PlaybackMacrosConverter on each get() from five injected providers. The config,
 * clock and presence tracker come from plain get() calls. The playhead tracker comes from the
 * delegate of a DelegatingProvider, and the audio helper is built here from a Context reached
 * through a ContextProvider.
 */
package unnamed;

import android.content.Context;

public final class PlaybackMacrosConverterFactory implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider presenceProvider;
    private final InjectProvider playheadProviderHolder;
    private final InjectProvider audioHelperProvider;

    public PlaybackMacrosConverterFactory(InjectProvider sessionProvider, InjectProvider clockProvider, InjectProvider presenceProvider, InjectProvider playheadProviderHolder, InjectProvider audioHelperProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.presenceProvider = presenceProvider;
        this.playheadProviderHolder = playheadProviderHolder;
        this.audioHelperProvider = audioHelperProvider;
    }

    @Override
    public final Object get() {
        AdConfig config = (AdConfig) this.sessionProvider.get();

        Clock3 clock = (Clock3) this.clockProvider.get();

        StateTracker presenceTracker = (StateTracker) this.presenceProvider.get();

        // The playhead provider must be a DelegatingProvider with a delegate set. A null delegate
        // makes get() throw IllegalStateException before any converter is built.
        DelegatingProvider delegatingProvider = (DelegatingProvider) this.playheadProviderHolder;
        InjectProvider delegate = delegatingProvider.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlayheadTracker playheadTracker = (PlayheadTracker) delegate.get();

        // audioHelperProvider is never asked via get(); its context is read through bufy
        // and wrapped in a new AudioHelper each call.
        ContextProvider contextProvider = (ContextProvider) this.audioHelperProvider;
        bufy contextHolder = (bufy) contextProvider.componentProvider;
        Context context = contextHolder.a.a;
        // A fresh AudioHelper per call means each converter holds its own helper around the same
        // Context.
        AudioHelper audioHelper = new AudioHelper(context);

        return new PlaybackMacrosConverter(config, clock, presenceTracker, playheadTracker, audioHelper);
    }
}
