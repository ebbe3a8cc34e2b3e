/*
 * Builds a fresh ActionBarConverter on each get, wrapping the EnumMapSource from the delegate's
 * inner provider in a new PlaybackIconMap.
 */
package unnamed;

public final class ActionBarConverterFactory implements Provider2 {
    private final InjectProvider delegate;

    public ActionBarConverterFactory(InjectProvider delegate) {
            this.delegate = delegate;
    }

    @Override
    public final Object get() {
        EnumMapSource source = ((ProfileComponentProvider) ((HolderFactory3) delegate).provider).get();
        PlaybackIconMap iconMap = new PlaybackIconMap(source);
        return new ActionBarConverter(iconMap);
    }
}
