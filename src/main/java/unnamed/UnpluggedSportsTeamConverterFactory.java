/*
 * Creates a new UnpluggedSportsTeamConverter on each get(). The first injected provider yields an
 * EnumMapSource, which is wrapped in a new PlaybackIconMap. The second injected provider supplies
 * the StyleFactory.
 */
package unnamed;

public final class UnpluggedSportsTeamConverterFactory implements Provider2 {
    private final InjectProvider holderFactory;
    private final InjectProvider entityStateProvider;

    @Override
    public final Object get() {
        // The casts require the injected providers to be a HolderFactory3, with a
        // ProfileComponentProvider inside it, and an EntityStateViewModelsProvider; anything else
        // throws ClassCastException.
        EnumMapSource iconSource = ((ProfileComponentProvider) ((HolderFactory3) holderFactory).provider).get();
        PlaybackIconMap iconMap = new PlaybackIconMap(iconSource);
        StyleFactory styleFactory = ((EntityStateViewModelsProvider) entityStateProvider).get();
        return new UnpluggedSportsTeamConverter(iconMap, styleFactory);
    }

    public UnpluggedSportsTeamConverterFactory(InjectProvider holderFactory, InjectProvider entityStateProvider) {
        this.holderFactory = holderFactory;
        this.entityStateProvider = entityStateProvider;
    }
}
