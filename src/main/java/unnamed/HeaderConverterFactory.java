/*
 * Builds a HeaderConverter3 on each get call, wrapping the EnumMapSource from the injected
 * provider in a new PlaybackIconMap.
 */
package unnamed;

public final class HeaderConverterFactory implements Provider2 {

    private final InjectProvider factoryProvider;

    public HeaderConverterFactory(InjectProvider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        InjectProvider factoryProvider = this.factoryProvider;

        // The casts require factoryProvider to be a HolderFactory3 whose provider is a
        // ProfileComponentProvider; otherwise get throws ClassCastException.
        EnumMapSource ds = ((ProfileComponentProvider) ((HolderFactory3) factoryProvider).provider).get();
        PlaybackIconMap pim = new PlaybackIconMap(ds);
        return new HeaderConverter3(pim);

    }

}
