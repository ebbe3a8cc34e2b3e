package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bx), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SequoiaSection extends FieldlessMessage {
    public static final SequoiaSection DEFAULT_INSTANCE;

    static {
        final SequoiaSection instance = new SequoiaSection();
        registerDefaultInstance(SequoiaSection.class, DEFAULT_INSTANCE = instance);
    }

    private SequoiaSection() {
    }

    @Override
    protected SequoiaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SequoiaSection newInstance() {
        return new SequoiaSection();
    }
}
