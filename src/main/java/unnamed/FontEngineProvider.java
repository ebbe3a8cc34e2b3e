/*
 * Builds a new FontEngine on every get call. It pulls the font source, coroutine scope, dispatcher
 * context, clock and executor from separate InjectProviders and casts each to the type FontEngine
 * takes.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class FontEngineProvider implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;

    public FontEngineProvider(InjectProvider sourceProvider, InjectProvider scopeProvider, InjectProvider dispatcherProvider, InjectProvider clockProvider, InjectProvider executorProvider) {
        this.sourceProvider = sourceProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AsyncFontLoader fontSource = (AsyncFontLoader) this.sourceProvider.get();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        CoroutineContext dispatcher = (CoroutineContext) this.dispatcherProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new FontEngine(fontSource, scope, dispatcher, clock, executor);
    }
}
