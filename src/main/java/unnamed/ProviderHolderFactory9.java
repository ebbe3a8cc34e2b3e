/*
 * Factory that wraps its InjectProvider in a new ProviderHolder22 on every get call and never
 * caches the result.
 */
package unnamed;

public final class ProviderHolderFactory9 implements Provider2 {
    public final InjectProvider providerSource;

    public ProviderHolderFactory9(InjectProvider providerSource) {
        this.providerSource = providerSource;
    }

    @Override
    public final Object get() {
        return new ProviderHolder22(this.providerSource);
    }
}
