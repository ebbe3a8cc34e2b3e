package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field an), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HeronSection extends FieldlessMessage {
    public static final HeronSection DEFAULT_INSTANCE;

    static {
        final HeronSection instance = new HeronSection();
        registerDefaultInstance(HeronSection.class, DEFAULT_INSTANCE = instance);
    }

    private HeronSection() {
    }

    @Override
    protected HeronSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeronSection newInstance() {
        return new HeronSection();
    }
}
