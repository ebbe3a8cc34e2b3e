/*
 * Each get wraps the same provider in a new ProviderHolder4, so a null provider fails at get.
 */
package unnamed;

public final class StrictProviderHolderProvider implements Provider2 {
    public final InjectProvider provider;

    public StrictProviderHolderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder4(this.provider);
    }
}
