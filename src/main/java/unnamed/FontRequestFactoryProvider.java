/*
 * Assembles a new FontRequestFactory on every get call. The source is passed on as a Lazy built by
 * ScopedProvider.lazy rather than as an instance. Scope, dispatcher and clock are fetched from
 * their providers, and the Optional is read directly from an OptionalHolder2's value field.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class FontRequestFactoryProvider implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider clockProvider;

    public FontRequestFactoryProvider(InjectProvider sourceProvider, InjectProvider scopeProvider, InjectProvider dispatcherProvider, InjectProvider optionalProvider, InjectProvider clockProvider) {
        this.sourceProvider = sourceProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.optionalProvider = optionalProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final FontRequestFactory get() {
        Lazy source = ScopedProvider.lazy(this.sourceProvider);
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.get();
        // optionalProvider must be an OptionalHolder2; its value is used without calling get.
        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        Clock3 clock = (Clock3) this.clockProvider.get();
        // These getClass calls reject any null dependency with NullPointerException before the
        // factory is built.
        source.getClass();
        scope.getClass();
        dispatcher.getClass();
        optional.getClass();
        clock.getClass();
        return new FontRequestFactory(source, optional, scope, dispatcher, clock);
    }
}
