package unnamed;

/**
 * Built by ListenerProvider2 from seven provider references, which it keeps unresolved; the
 * identity reference arrives already wrapped in a ProviderWrapper2.
 */
public final class ThumbnailSource {
    public final InjectProvider sessionSource;
    public final InjectProvider identityProvider;
    public final InjectProvider timeProvider;
    public final InjectProvider loggerProvider;
    public final InjectProvider storeProvider;
    public final InjectProvider configProvider;
    public final InjectProvider schedulerProvider;

    public ThumbnailSource(InjectProvider sessionSource, InjectProvider identityProvider, InjectProvider timeProvider, InjectProvider loggerProvider, InjectProvider storeProvider, InjectProvider configProvider, InjectProvider schedulerProvider) {
        this.sessionSource = sessionSource;
        this.identityProvider = identityProvider;
        this.timeProvider = timeProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
