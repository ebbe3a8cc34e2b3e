/*
 * Builds a new ThemeSectionBuilder on each get(), wrapping a new IconResolver around the table
 * fetched through the injected factory's table provider. ThemeSectionConverterProvider reads the
 * public resourcesProvider directly.
 */
package unnamed;

public final class ThemeSectionBuilderProvider implements Provider2 {
    public final InjectProvider resourcesProvider;

    public ThemeSectionBuilderProvider(InjectProvider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        // The provider must be an IconResolverFactory whose tableProvider is an IconTableProvider;
        // otherwise a cast throws ClassCastException.
        IconTable iconTable = ((IconTableProvider) ((IconResolverFactory) this.resourcesProvider).tableProvider).get();
        IconResolver iconResolver = new IconResolver(iconTable);
        return new ThemeSectionBuilder(iconResolver);
    }
}
