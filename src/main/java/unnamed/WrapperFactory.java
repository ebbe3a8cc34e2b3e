/*
 * Each get wraps the stored provider in a new ProviderWrapper, so a null provider makes get throw
 * NullPointerException.
 */
package unnamed;

public final class WrapperFactory implements Provider2 {
    public final InjectProvider provider;

    public WrapperFactory(InjectProvider delegate) {
        this.provider = delegate;
    }

    @Override
    public final Object get() {
        return new ProviderWrapper(this.provider);
    }
}
