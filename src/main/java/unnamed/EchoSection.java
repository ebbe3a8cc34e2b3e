package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aT), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class EchoSection extends FieldlessMessage {
    public static final EchoSection DEFAULT_INSTANCE;

    static {
        final EchoSection instance = new EchoSection();
        registerDefaultInstance(EchoSection.class, DEFAULT_INSTANCE = instance);
    }

    private EchoSection() {
    }

    @Override
    protected EchoSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EchoSection newInstance() {
        return new EchoSection();
    }
}
