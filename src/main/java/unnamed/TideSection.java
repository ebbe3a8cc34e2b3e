package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ck), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TideSection extends FieldlessMessage {
    public static final TideSection DEFAULT_INSTANCE;

    static {
        final TideSection instance = new TideSection();
        registerDefaultInstance(TideSection.class, DEFAULT_INSTANCE = instance);
    }

    private TideSection() {
    }

    @Override
    protected TideSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TideSection newInstance() {
        return new TideSection();
    }
}
