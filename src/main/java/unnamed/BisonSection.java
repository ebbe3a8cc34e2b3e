package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field R), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BisonSection extends FieldlessMessage {
    public static final BisonSection DEFAULT_INSTANCE;

    static {
        final BisonSection instance = new BisonSection();
        registerDefaultInstance(BisonSection.class, DEFAULT_INSTANCE = instance);
    }

    private BisonSection() {
    }

    @Override
    protected BisonSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BisonSection newInstance() {
        return new BisonSection();
    }
}
