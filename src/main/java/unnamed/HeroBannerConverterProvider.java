/*
 * Creates a new HeroBannerConverter on each get call. It builds a PlaybackIconMap from the
 * EnumMapSource reached through the ThemeSectionBuilderProvider's resourcesProvider and wraps it
 * in a new ThemeSectionBuilder, so each converter holds its own section builder.
 */
package unnamed;

public final class HeroBannerConverterProvider implements Provider2 {

    private final InjectProvider sessionProvider;

    public HeroBannerConverterProvider(final InjectProvider p1)
    {
        this.sessionProvider = p1;
    }

    @Override
    public final Object get() {
        final ThemeSectionBuilderProvider p1 = (ThemeSectionBuilderProvider) sessionProvider;

        final HolderFactory3 hf1 = (HolderFactory3) p1.resourcesProvider;
        final EnumMapSource ems1 = ((ProfileComponentProvider) hf1.provider).get();
        final PlaybackIconMap pim1 = new PlaybackIconMap(ems1);

        final ThemeSectionBuilder h1 = new ThemeSectionBuilder(pim1);
        return new HeroBannerConverter(h1);
    }
}
