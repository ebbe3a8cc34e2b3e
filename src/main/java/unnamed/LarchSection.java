package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bA), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LarchSection extends FieldlessMessage {
    public static final LarchSection DEFAULT_INSTANCE;

    static {
        final LarchSection instance = new LarchSection();
        registerDefaultInstance(LarchSection.class, DEFAULT_INSTANCE = instance);
    }

    private LarchSection() {
    }

    @Override
    protected LarchSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LarchSection newInstance() {
        return new LarchSection();
    }
}
