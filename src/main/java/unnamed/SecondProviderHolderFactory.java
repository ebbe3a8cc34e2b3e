/*
 * Provider that wraps its injected provider in a new SecondProviderHolder on each get; a null
 * provider fails there.
 */
package unnamed;

public final class SecondProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public SecondProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SecondProviderHolder(this.provider);
    }
}
