/*
 * Provider that builds a new PipActionFactory on every get, from a fresh PlaybackIconMap over the
 * current icon source and the Context held by the context source. Both injected providers are cast
 * to concrete classes (PlaybackIconSourceHandle, ContextSource), so other implementations throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class PipActionFactoryProvider implements Provider2 {
    private final InjectProvider iconSourceProvider;
    private final InjectProvider contextProvider;

    public PipActionFactoryProvider(InjectProvider iconSourceProvider, InjectProvider contextProvider) {
        this.iconSourceProvider = iconSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        PlaybackIconSource iconSource = ((PlaybackIconSourceProvider) ((PlaybackIconSourceHandle) this.iconSourceProvider).delegate).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(iconSource);
        Context context = ((ContextSource) this.contextProvider).contextHolder.context;
        return new PipActionFactory(playbackIconMap, context);
    }
}
