package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bF), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LilySection extends FieldlessMessage {
    public static final LilySection DEFAULT_INSTANCE;

    static {
        final LilySection instance = new LilySection();
        registerDefaultInstance(LilySection.class, DEFAULT_INSTANCE = instance);
    }

    private LilySection() {
    }

    @Override
    protected LilySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LilySection newInstance() {
        return new LilySection();
    }
}
