/*
 * Injection factory that returns a new ProviderHolder17 around its own InjectProvider on every
 * get().
 */
package unnamed;

public final class ProviderHolderFactory8 implements Provider2 {
    public final InjectProvider providerSource;

    public ProviderHolderFactory8(InjectProvider source) {
        this.providerSource = source;
    }

    @Override
    public final Object get() {
        return new ProviderHolder17(this.providerSource);
    }
}
