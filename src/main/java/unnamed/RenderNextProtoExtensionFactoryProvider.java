/*
 * Creates a new RenderNextProtoExtensionFactory on every get() and hands it the injected provider,
 * which the factory queries for a Container.
 */
package unnamed;

public final class RenderNextProtoExtensionFactoryProvider implements Provider2 {
    private final InjectProvider provider;
    public RenderNextProtoExtensionFactoryProvider(InjectProvider provider) {
        this.provider = provider;
    }
    @Override
    public Object get() {
        InjectProvider inner = provider;
        return new RenderNextProtoExtensionFactory(inner);
    }
}
