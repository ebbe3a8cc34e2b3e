/*
 * Creates a new ImageHeaderConverter on each get() with a ConverterHelper taken from the injected
 * provider; any other value makes the cast throw ClassCastException.
 */
package unnamed;

public final class ImageHeaderConverterProvider implements Provider2 {
    private final InjectProvider headerProvider;

    public ImageHeaderConverterProvider(InjectProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        ConverterHelper converterHelper = (ConverterHelper) this.headerProvider.get();
        return new ImageHeaderConverter(converterHelper);
    }
}
