package unnamed;

public final class RenderNextProtoExtensionFactoryProvider implements Provider2 {
    private final Source provider;
    public RenderNextProtoExtensionFactoryProvider(Source provider) {
        this.provider = provider;
    }
    @Override
    public Object get() {
        Source inner = provider;
        // The container source is passed unresolved; it is fetched only when a block call is made.
        return new RenderNextProtoExtensionFactory(inner);
    }
}
