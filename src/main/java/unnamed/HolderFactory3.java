package unnamed;

public final class HolderFactory3 implements Provider2 {
    public final InjectProvider provider;

    public HolderFactory3(InjectProvider iconSource) {
        provider = iconSource;
    }

    @Override
    public final Object get() {
        // The provider must be a ProfileComponentProvider. Every call builds a new
        // PlaybackIconMap.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) provider).get();
        return new PlaybackIconMap(enumMapSource);
    }
}
