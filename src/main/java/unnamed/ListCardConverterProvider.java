/*
 * Creates a new ListCardConverter on every get(), wrapping the EnumMapSource from the injected
 * store provider in a fresh PlaybackIconMap.
 */
package unnamed;

public final class ListCardConverterProvider implements Provider2 {
    private final InjectProvider storeProvider;

    public ListCardConverterProvider(InjectProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // storeProvider must be a HolderFactory3 whose provider is a ProfileComponentProvider; any
        // other type makes these casts throw ClassCastException.
        ProfileComponentProvider persister = ((ProfileComponentProvider) ((HolderFactory3) this.storeProvider).provider);
        EnumMapSource source = persister.get();
        final PlaybackIconMap playback_icon_map = new PlaybackIconMap(source);
        ListCardConverter list_card_converter = new ListCardConverter(playback_icon_map);
        return list_card_converter;
    }
}
