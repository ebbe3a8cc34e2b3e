/*
 * Builds a ToggleCommandStreamFactory around the renderer taken from the injected provider on each
 * get() call.
 */
package unnamed;

public final class ToggleCommandStreamFactoryProvider implements Provider2 {
    private final InjectProvider provider;

    public ToggleCommandStreamFactoryProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        OverlayRenderer renderer = (OverlayRenderer) provider.get();
        return new ToggleCommandStreamFactory(renderer);
    }
}
