/*
 * Supplies a new FontResourceLoader on each get call, pulling an IO coroutine context, a main
 * coroutine context and loader options from three injected providers. The values are cast on
 * retrieval, so a provider yielding another type fails with ClassCastException here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FontLoaderFactory implements Provider2 {
    private final InjectProvider ioContextProvider;
    private final InjectProvider mainContextProvider;
    private final InjectProvider optionsProvider;

    public FontLoaderFactory(InjectProvider ioContextProvider, InjectProvider mainContextProvider, InjectProvider optionsProvider) {
        this.ioContextProvider = ioContextProvider;
        this.mainContextProvider = mainContextProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        CoroutineContext ioContext = (CoroutineContext) ioContextProvider.get();
        CoroutineContext mainContext = (CoroutineContext) mainContextProvider.get();
        LoaderOptions options = (LoaderOptions) optionsProvider.get();
        return new FontResourceLoader(ioContext, mainContext, options);
    }
}
