/*
 * Creates a new MenuItemConverter on each get. Its icon map comes from the source provider inside
 * the first injected factory, and its style factory from the second provider. Both injected
 * providers must be these concrete types, or the casts throw ClassCastException.
 */
package unnamed;

public final class MenuItemConverterProvider implements Provider2 {
    private final InjectProvider resolverProvider;
    private final InjectProvider registryProvider;

    public MenuItemConverterProvider(InjectProvider resolverProvider, InjectProvider registryProvider) {
        this.resolverProvider = resolverProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        EnumMapSource source = ((EnumMapSourceProvider) ((PlaybackIconMapFactory) resolverProvider).sourceProvider).get();
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(source);
        StyleFactory styleFactory = ((StyleFactoryProvider) registryProvider).get();
        return new MenuItemConverter(playbackIconMap, styleFactory);
    }
}
