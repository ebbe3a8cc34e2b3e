/*
 * On each get(), casts its provider to FontRequestFactoryProvider to obtain a FontRequestFactory
 * and wraps it in a new YoutubeSansTypefaceProvider. Any other provider type throws
 * ClassCastException.
 */
package unnamed;

public final class YoutubeSansTypefaceFactory implements Provider2 {
    private final InjectProvider providerOfComponent;

    public YoutubeSansTypefaceFactory(InjectProvider providerOfComponent) {
        this.providerOfComponent = providerOfComponent;
    }

    @Override
    public final Object get() {
        FontRequestFactory component;
        component = ((FontRequestFactoryProvider) providerOfComponent).get();
        return new YoutubeSansTypefaceProvider(component);
    }
}
