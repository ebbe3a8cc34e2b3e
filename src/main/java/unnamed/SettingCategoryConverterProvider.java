/*
 * Supplies a new SettingCategoryConverter on each get() call. Its PlaybackIconMap wraps the
 * EnumMapSource read through the injected source, which must be a HolderFactory3.
 */
package unnamed;

public final class SettingCategoryConverterProvider implements Provider2 {
    private final InjectProvider source;

    public SettingCategoryConverterProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) this.source).provider).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(enumMapSource);
        return new SettingCategoryConverter(playbackIconMap);
    }
}
