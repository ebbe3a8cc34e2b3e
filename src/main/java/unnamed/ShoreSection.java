package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field by), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ShoreSection extends FieldlessMessage {
    public static final ShoreSection DEFAULT_INSTANCE;

    static {
        final ShoreSection instance = new ShoreSection();
        registerDefaultInstance(ShoreSection.class, DEFAULT_INSTANCE = instance);
    }

    private ShoreSection() {
    }

    @Override
    protected ShoreSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ShoreSection newInstance() {
        return new ShoreSection();
    }
}
