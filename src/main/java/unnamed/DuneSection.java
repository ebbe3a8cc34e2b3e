package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aR), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class DuneSection extends FieldlessMessage {
    public static final DuneSection DEFAULT_INSTANCE;

    static {
        final DuneSection instance = new DuneSection();
        registerDefaultInstance(DuneSection.class, DEFAULT_INSTANCE = instance);
    }

    private DuneSection() {
    }

    @Override
    protected DuneSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DuneSection newInstance() {
        return new DuneSection();
    }
}
