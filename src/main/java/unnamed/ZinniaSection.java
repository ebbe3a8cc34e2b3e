package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cx), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ZinniaSection extends FieldlessMessage {
    public static final ZinniaSection DEFAULT_INSTANCE;

    static {
        final ZinniaSection instance = new ZinniaSection();
        registerDefaultInstance(ZinniaSection.class, DEFAULT_INSTANCE = instance);
    }

    private ZinniaSection() {
    }

    @Override
    protected ZinniaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ZinniaSection newInstance() {
        return new ZinniaSection();
    }
}
