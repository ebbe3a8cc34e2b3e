package unnamed;

/**
 * The three providers a Presenter2 is built on, kept as given (none is resolved here).
 */
public final class PresenterDataHolder {

    public final InjectProvider factoryProvider;
    public final InjectProvider presenterProvider;
    public final InjectProvider loggerProvider;

    public PresenterDataHolder(InjectProvider factoryProvider,
                               InjectProvider presenterProvider, InjectProvider loggerProvider) {
        this.factoryProvider = factoryProvider;
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
    }
}
