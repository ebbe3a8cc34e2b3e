/*
 * Wraps its stored InjectProvider in a new PanelProviderHolder on each get, without calling the
 * provider.
 */
package unnamed;

public final class PanelProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public PanelProviderHolderFactory(InjectProvider inputProvider) {
        this.provider = inputProvider;
    }

    @Override
    public final Object get() {
        return new PanelProviderHolder(provider);
    }
}
