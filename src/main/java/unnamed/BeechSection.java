package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field P), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BeechSection extends FieldlessMessage {
    public static final BeechSection DEFAULT_INSTANCE;

    static {
        final BeechSection instance = new BeechSection();
        registerDefaultInstance(BeechSection.class, DEFAULT_INSTANCE = instance);
    }

    private BeechSection() {
    }

    @Override
    protected BeechSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BeechSection newInstance() {
        return new BeechSection();
    }
}
