/*
 * Builds a new ThemeSectionConverter with its own new ThemeSectionBuilder on each get(). It does
 * not call the section builder provider's get(); it reads that provider's resourcesProvider and
 * repeats the same steps, so each converter owns the builder it mutates in buildFor.
 */
package unnamed;

public final class ThemeSectionConverterProvider implements Provider2 {
    private final InjectProvider sectionBuilderProvider;

    public ThemeSectionConverterProvider(InjectProvider sectionBuilderProvider) {
        this.sectionBuilderProvider = sectionBuilderProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        // The provider must be a ThemeSectionBuilderProvider whose resourcesProvider is an
        // IconResolverFactory with an IconTableProvider; otherwise a cast throws
        // ClassCastException.
        IconTable iconTable = ((IconTableProvider) ((IconResolverFactory) ((ThemeSectionBuilderProvider) this.sectionBuilderProvider).resourcesProvider).tableProvider).get();
        IconResolver iconResolver = new IconResolver(iconTable);
        ThemeSectionBuilder themeSectionBuilder = new ThemeSectionBuilder(iconResolver);
        return new ThemeSectionConverter(themeSectionBuilder);
    }
}
