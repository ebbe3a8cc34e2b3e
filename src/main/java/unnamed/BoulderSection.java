package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field U), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BoulderSection extends FieldlessMessage {
    public static final BoulderSection DEFAULT_INSTANCE;

    static {
        final BoulderSection instance = new BoulderSection();
        registerDefaultInstance(BoulderSection.class, DEFAULT_INSTANCE = instance);
    }

    private BoulderSection() {
    }

    @Override
    protected BoulderSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BoulderSection newInstance() {
        return new BoulderSection();
    }
}
