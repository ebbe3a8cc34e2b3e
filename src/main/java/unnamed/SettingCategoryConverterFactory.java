/*
 * Creates a new SettingCategoryConverter2 on each get call, wrapping the injected profile
 * component in a fresh PlaybackIconMap; provider must be a HolderFactory3.
 */
package unnamed;

public final class SettingCategoryConverterFactory implements Provider2 {
    private final InjectProvider provider;

    public SettingCategoryConverterFactory(InjectProvider holder_factory) {
        this.provider = holder_factory;
    }
    @Override
    public final Object get() {
        return new SettingCategoryConverter2(new PlaybackIconMap(((ProfileComponentProvider) ((HolderFactory3) provider).provider).get()));
    }
}
