package unnamed;

/**
 * Built by ListenerProvider2 from seven provider references (the identity reference already wrapped
 * in a ProviderWrapper2). No member of it is read anywhere in the tree, so it keeps none of them.
 */
public final class ThumbnailSource {
    public ThumbnailSource(InjectProvider sessionSource, InjectProvider identityProvider, InjectProvider timeProvider, InjectProvider loggerProvider, InjectProvider storeProvider, InjectProvider configProvider, InjectProvider schedulerProvider) {
    }
}
