/*
 * Creates a new ThumbnailConverter per get(), wrapping the provider held by the
 * BindingFactoryProvider in a fresh BindingFactory.
 */
package unnamed;

public final class ThumbnailConverterFactory implements Provider2 {
    private final InjectProvider loaderHolder;

    public ThumbnailConverterFactory(InjectProvider loaderHolder) {
        this.loaderHolder = loaderHolder;
    }

    @Override
    public final Object get() {
        return new ThumbnailConverter(new BindingFactory(((BindingFactoryProvider) loaderHolder).provider));
    }
}
