package unnamed;

public final class HolderFactory3 implements Provider2 {
    public final InjectProvider provider;
    /** The same provider as provider (a ProfileComponentProvider), under the name TextViewDecorationFactory reads. */
    public final InjectProvider componentProvider;

    public HolderFactory3(InjectProvider iconSource) {
        provider = iconSource;
        componentProvider = iconSource;
    }

    @Override
    public final Object get() {
        // The provider must be a ProfileComponentProvider. Every call builds a new
        // PlaybackIconMap.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) provider).get();
        return new PlaybackIconMap(enumMapSource);
    }
}
