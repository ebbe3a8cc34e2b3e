/*
 * Creates a new BadgeRowConverter on each get; its icon map is built from the EnumMapSource that
 * the held profile component provider returns.
 */
package unnamed;

public final class BadgeRowConverterProvider implements Provider2 {
    private final InjectProvider source;

    public BadgeRowConverterProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        EnumMapSource iconSource = ((ProfileComponentProvider) ((HolderFactory3) source).provider).get();
        return new BadgeRowConverter(new PlaybackIconMap(iconSource));
    }
}
