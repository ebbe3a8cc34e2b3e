/*
 * Creates a new PromoSession on each get(), wrapping the SessionSource taken from the injected
 * provider.
 */
package unnamed;

public final class PromoSessionProvider implements Provider2 {
    private final InjectProvider provider;

    public PromoSessionProvider(InjectProvider providerRef) {
        this.provider = providerRef;
    }

    @Override
    public final Object get() {
        return new PromoSession((SessionSource) provider.get());
    }
}
