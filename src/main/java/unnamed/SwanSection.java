package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ce), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SwanSection extends FieldlessMessage {
    public static final SwanSection DEFAULT_INSTANCE;

    static {
        final SwanSection instance = new SwanSection();
        registerDefaultInstance(SwanSection.class, DEFAULT_INSTANCE = instance);
    }

    private SwanSection() {
    }

    @Override
    protected SwanSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SwanSection newInstance() {
        return new SwanSection();
    }
}
