/*
 * Provider2 whose get wraps the stored source in a new ProviderHolder19 on every call, so a null
 * source fails there.
 */
package unnamed;

public final class ProviderHolderProvider2 implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderProvider2(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder19(this.provider);
    }

}
