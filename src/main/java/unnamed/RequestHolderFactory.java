/*
 * Builds a TokenGenerator from a TokenGeneratorFactory's random source and the flags behind its
 * DelegatingProvider, wrapping it in a new RequestHolder on each get(). The request provider must
 * be a TokenGeneratorFactory, and a flags wrapper with no delegate throws IllegalStateException.
 */
package unnamed;

/**
 * Creates RequestHolder instances.
 */
public final class RequestHolderFactory implements Provider2 {

    /**
     * Token generator factory.
     */
    private final InjectProvider requestProvider;

    public RequestHolderFactory(InjectProvider request) {
        requestProvider = request;
    }

    @Override
    public final Object get() {
        TokenGeneratorFactory providers = (TokenGeneratorFactory) requestProvider;
        RandomHolder randomHolder = (RandomHolder) providers.randomSourceProvider.get();
        InjectProvider tmp = ((DelegatingProvider) providers.flagsProvider).delegate;
        FlagBuffer flags;
        if (tmp == null) {
            throw new IllegalStateException();
        }
        flags = (FlagBuffer) tmp.get();
        TokenGenerator generator = new TokenGenerator(randomHolder, flags);
        return new RequestHolder(generator);
    }
}
