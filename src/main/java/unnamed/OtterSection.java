package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bb), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OtterSection extends FieldlessMessage {
    public static final OtterSection DEFAULT_INSTANCE;

    static {
        final OtterSection instance = new OtterSection();
        registerDefaultInstance(OtterSection.class, DEFAULT_INSTANCE = instance);
    }

    private OtterSection() {
    }

    @Override
    protected OtterSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OtterSection newInstance() {
        return new OtterSection();
    }
}
