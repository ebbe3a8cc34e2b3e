/*
 * Each get returns an InlinePlaybackController: the Optional's value when present, otherwise the
 * fallback provider's. The fallback get runs on every call because orElse evaluates its argument
 * eagerly, and getClass rejects a null result.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackStartListenerProvider implements Provider2 {
    private final InjectProvider optionalProvider;
    private final InjectProvider fallbackProvider;

    public PlaybackStartListenerProvider(InjectProvider provider, InjectProvider provider2) {
        this.optionalProvider = provider;
        this.fallbackProvider = provider2;
    }

    @Override
    public final Object get() {
        InlinePlaybackController override = (InlinePlaybackController) ((Optional) ((OptionalHolder2) this.optionalProvider).value).orElse((InlinePlaybackController) fallbackProvider.get());
        override.getClass();
        return override;
    }
}
