package unnamed;

/**
 * Each get() builds a new IconResolver2 from the app options, then a new converter.
 */
public final class SplitSettingsConverterFactory implements Provider2 {
    private final InjectProvider source;

    public SplitSettingsConverterFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AppOptions appOptions = ((AppOptionsProvider) ((CardFactoryHolder) this.source).appOptionsProvider).get();
        IconResolver2 iconResolver = new IconResolver2(appOptions);
        return new SplitSettingsConverter(iconResolver);
    }
}
