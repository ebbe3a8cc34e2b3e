/*
 * Factory that builds a new VideoClientHandler on every get(). The first constructor provider
 * supplies the String that becomes the handler's tag, which is later written as each heartbeat
 * request's clientId.
 */
package unnamed;

public final class VideoClientProvider implements Provider2 {
    private final InjectProvider componentsProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider videoIdProvider;

    public VideoClientProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.videoIdProvider = provider;
        this.componentsProvider = provider2;
        this.controllerProvider = provider3;
    }

    @Override // unnamed.bugp
    public final Object get() {
        return new VideoClientHandler((String) this.videoIdProvider.get(), (AppComponents) this.componentsProvider.get(), (StreamingController) this.controllerProvider.get());
    }
}
