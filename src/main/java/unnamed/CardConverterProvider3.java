/*
 * Each get() builds a fresh CardConverter3: it takes the provider held by the injected
 * HolderFactory3, gets an EnumMapSource from it and wraps that in a new PlaybackIconMap.
 */
package unnamed;

public final class CardConverterProvider3 implements Provider2 {
    private final InjectProvider cardFactoryProvider;

    public CardConverterProvider3(final InjectProvider cardFactoryProvider) {
        this.cardFactoryProvider = cardFactoryProvider;
    }

    @Override
    public final Object get() {
        final InjectProvider provider = ((HolderFactory3)this.cardFactoryProvider).provider;

        final EnumMapSource enumMapSource = ((ProfileComponentProvider)provider).get();
        final PlaybackIconMap playbackIconMap = new PlaybackIconMap(enumMapSource);
        return new CardConverter3(playbackIconMap);
    }
}
