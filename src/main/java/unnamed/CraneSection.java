package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aK), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CraneSection extends FieldlessMessage {
    public static final CraneSection DEFAULT_INSTANCE;

    static {
        final CraneSection instance = new CraneSection();
        registerDefaultInstance(CraneSection.class, DEFAULT_INSTANCE = instance);
    }

    private CraneSection() {
    }

    @Override
    protected CraneSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CraneSection newInstance() {
        return new CraneSection();
    }
}
