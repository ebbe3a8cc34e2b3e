/*
 * Provider that builds a new TokenGenerator on every get call from a RandomHolder and a
 * FlagBuffer.
 */
package unnamed;

public final class TokenGeneratorFactory implements Provider2 {
    public final InjectProvider randomSourceProvider;
    public final InjectProvider flagsProvider;

    public TokenGeneratorFactory(InjectProvider randomSourceProvider, InjectProvider flagsProvider) {
        this.randomSourceProvider = randomSourceProvider;
        this.flagsProvider = flagsProvider;
    }

    public final Object get() {
        RandomHolder random = (RandomHolder) this.randomSourceProvider.get();
        // flagsProvider must be a DelegatingProvider whose delegate is set before get is called;
        // otherwise this throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.flagsProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new TokenGenerator(random, (FlagBuffer) delegate.get());
    }
}
