/*
 * Builds a new ButtonConverter on each get call. It pulls an EnumMapSource through the wrapped
 * provider chain and wraps it in a new PlaybackIconMap.
 */
package unnamed;

public final class ButtonConverterProvider implements Provider2 {

    public ButtonConverterProvider(final InjectProvider ref){
        this.provider = ref;
    }

    @Override
    public final Object get() {
        // The injected ref must be a HolderFactory3 whose inner provider is a
        // ProfileComponentProvider; otherwise these casts throw ClassCastException.
        EnumMapSource source =
                (EnumMapSource) ((ProfileComponentProvider) ((HolderFactory3) this.provider)
                        .provider).get();
        PlaybackIconMap formatter = new PlaybackIconMap(source);
        return new ButtonConverter(formatter);
    }

    private final InjectProvider provider;
}
