package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field af), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GingerSection extends FieldlessMessage {
    public static final GingerSection DEFAULT_INSTANCE;

    static {
        final GingerSection instance = new GingerSection();
        registerDefaultInstance(GingerSection.class, DEFAULT_INSTANCE = instance);
    }

    private GingerSection() {
    }

    @Override
    protected GingerSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GingerSection newInstance() {
        return new GingerSection();
    }
}
