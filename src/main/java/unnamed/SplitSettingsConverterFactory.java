/*
 * Creates a SplitSettingsConverter on each get() call with a new PlaybackIconMap over the source's
 * EnumMapSource; source must be a HolderFactory3 whose provider is a ProfileComponentProvider.
 */
package unnamed;

public final class SplitSettingsConverterFactory implements Provider2 {
    private final InjectProvider source;

    public SplitSettingsConverterFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        EnumMapSource appOptions = ((ProfileComponentProvider) ((HolderFactory3) this.source).provider).get();
        PlaybackIconMap iconResolver = new PlaybackIconMap(appOptions);
        return new SplitSettingsConverter(iconResolver);
    }
}
