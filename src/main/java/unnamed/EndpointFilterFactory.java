/*
 * Builds a new EndpointFilter on each get(). The helper is fetched from detailsProvider at that
 * moment, while callbackProvider is passed through unresolved, since the filter reads it only when
 * dispatching.
 */
package unnamed;

public final class EndpointFilterFactory implements Provider2 {
    private final InjectProvider callbackProvider;
    private final InjectProvider detailsProvider;

    public EndpointFilterFactory(InjectProvider callbackProvider, InjectProvider detailsProvider) {
        this.callbackProvider = callbackProvider;
        this.detailsProvider = detailsProvider;
    }

    @Override
    public final Object get() {
        InjectProvider lazy = this.detailsProvider;
        VideoStartVolumeTrigger triggerHelper = (VideoStartVolumeTrigger) lazy.get();
        return new EndpointFilter(this.callbackProvider, triggerHelper);
    }
}
