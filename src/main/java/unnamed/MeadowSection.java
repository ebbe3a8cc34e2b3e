package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bN), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MeadowSection extends FieldlessMessage {
    public static final MeadowSection DEFAULT_INSTANCE;

    static {
        final MeadowSection instance = new MeadowSection();
        registerDefaultInstance(MeadowSection.class, DEFAULT_INSTANCE = instance);
    }

    private MeadowSection() {
    }

    @Override
    protected MeadowSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MeadowSection newInstance() {
        return new MeadowSection();
    }
}
