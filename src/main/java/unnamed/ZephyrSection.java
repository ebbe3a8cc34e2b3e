package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cw), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ZephyrSection extends FieldlessMessage {
    public static final ZephyrSection DEFAULT_INSTANCE;

    static {
        final ZephyrSection instance = new ZephyrSection();
        registerDefaultInstance(ZephyrSection.class, DEFAULT_INSTANCE = instance);
    }

    private ZephyrSection() {
    }

    @Override
    protected ZephyrSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ZephyrSection newInstance() {
        return new ZephyrSection();
    }
}
