package unnamed;

/**
 * Builds a new FontResourceLoader on every get(). It takes separate I/O and main coroutine
 * contexts plus loader options.
 */
public final class FontLoaderFactory implements bugp {
    private final bugu ioContextProvider;
    private final bugu mainContextProvider;
    private final bugu optionsProvider;

    public FontLoaderFactory(bugu ioContextProvider, bugu mainContextProvider, bugu optionsProvider) {
        this.ioContextProvider = ioContextProvider;
        this.mainContextProvider = mainContextProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        bwoi ioContext = (bwoi) ioContextProvider.get();
        bwoi mainContext = (bwoi) mainContextProvider.get();
        LoaderOptions options = (LoaderOptions) optionsProvider.get();
        return new FontResourceLoader(ioContext, mainContext, options);
    }
}
