package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aG), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CometSection extends FieldlessMessage {
    public static final CometSection DEFAULT_INSTANCE;

    static {
        final CometSection instance = new CometSection();
        registerDefaultInstance(CometSection.class, DEFAULT_INSTANCE = instance);
    }

    private CometSection() {
    }

    @Override
    protected CometSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CometSection newInstance() {
        return new CometSection();
    }
}
