package unnamed;

/**
 * Each get() builds a new YoutubeSansTypefaceProvider from the component the provider returns.
 */
public final class YoutubeSansTypefaceFactory implements bugp {
    private final bugu providerOfComponent;

    public YoutubeSansTypefaceFactory(bugu providerOfComponent) {
        this.providerOfComponent = providerOfComponent;
    }

    @Override
    public final Object get() {
        FontRequestFactory component;
        component = ((FontRequestFactoryProvider) providerOfComponent).get();
        return new YoutubeSansTypefaceProvider(component);
    }
}
