/*
 * Builds a new AdInstreamRendererPair on each get() call from its two stored providers. It passes
 * them through without calling get on either, so resolution waits until the pair's user needs it.
 */
package unnamed;

public final class AdInstreamRendererPairFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider rendererProvider;

    public AdInstreamRendererPairFactory(InjectProvider contextProvider, InjectProvider rendererProvider) {
        this.contextProvider = contextProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Object get() {
        return new AdInstreamRendererPair(this.contextProvider, this.rendererProvider);
    }
}
