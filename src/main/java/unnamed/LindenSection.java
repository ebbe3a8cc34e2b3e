package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bG), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LindenSection extends FieldlessMessage {
    public static final LindenSection DEFAULT_INSTANCE;

    static {
        final LindenSection instance = new LindenSection();
        registerDefaultInstance(LindenSection.class, DEFAULT_INSTANCE = instance);
    }

    private LindenSection() {
    }

    @Override
    protected LindenSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LindenSection newInstance() {
        return new LindenSection();
    }
}
