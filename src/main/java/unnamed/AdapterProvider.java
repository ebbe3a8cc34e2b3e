/*
 * Each get() call returns a new ProviderHolder8 wrapping the injected provider. The provider is
 * passed on without being called here.
 */
package unnamed;

public final class AdapterProvider implements Provider2 {
    private final InjectProvider provider;

    public AdapterProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int marker = ProviderModule.marker;
        InjectProvider policy = this.provider;
        return new ProviderHolder8(policy);
    }
}
