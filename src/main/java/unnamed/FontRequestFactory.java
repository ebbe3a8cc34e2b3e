package unnamed;

import dagger.Lazy;

import j$.util.Optional;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shared parts every font loader is built from: the lazily resolved font source, the optional
 * provider of a fallback font initializer, and the scope, dispatcher and clock the loads run
 * with.
 */
public final class FontRequestFactory {
    public final Lazy loader;
    public final Optional fallbackProvider;
    public final CoroutineScope scope;
    public final CoroutineContext dispatcher;
    public final Clock3 clock;

    public FontRequestFactory(Lazy loader, Optional fallbackProvider, CoroutineScope scope, CoroutineContext dispatcher, Clock3 clock) {
        this.loader = loader;
        this.fallbackProvider = fallbackProvider;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.clock = clock;
    }
}
