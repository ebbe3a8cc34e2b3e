/*
 * Builds a new CategoryConverter on each get() call, wrapping the source's EnumMapSource in a new
 * PlaybackIconMap; source must be a HolderFactory3.
 */
package unnamed;

public final class CategoryConverterFactory implements Provider2 {
    private final InjectProvider source;

    public CategoryConverterFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        EnumMapSource appOptions = ((ProfileComponentProvider) ((HolderFactory3) this.source).provider).get();
        PlaybackIconMap iconResolver = new PlaybackIconMap(appOptions);
        return new CategoryConverter(iconResolver);
    }
}
