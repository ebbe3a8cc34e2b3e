package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cc), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class StoneSection extends FieldlessMessage {
    public static final StoneSection DEFAULT_INSTANCE;

    static {
        final StoneSection instance = new StoneSection();
        registerDefaultInstance(StoneSection.class, DEFAULT_INSTANCE = instance);
    }

    private StoneSection() {
    }

    @Override
    protected StoneSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StoneSection newInstance() {
        return new StoneSection();
    }
}
