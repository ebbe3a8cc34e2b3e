package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aI), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CoralSection extends FieldlessMessage {
    public static final CoralSection DEFAULT_INSTANCE;

    static {
        final CoralSection instance = new CoralSection();
        registerDefaultInstance(CoralSection.class, DEFAULT_INSTANCE = instance);
    }

    private CoralSection() {
    }

    @Override
    protected CoralSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CoralSection newInstance() {
        return new CoralSection();
    }
}
