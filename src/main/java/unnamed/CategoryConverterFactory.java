package unnamed;

/**
 * Each get() reads the app options and builds a new IconResolver2 and a new converter.
 */
public final class CategoryConverterFactory implements Provider2 {
    private final InjectProvider source;

    public CategoryConverterFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AppOptions appOptions = ((AppOptionsProvider) ((CardFactoryHolder) this.source).appOptionsProvider).get();
        IconResolver2 iconResolver = new IconResolver2(appOptions);
        return new CategoryConverter(iconResolver);
    }
}
