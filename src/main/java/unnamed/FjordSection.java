package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aY), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FjordSection extends FieldlessMessage {
    public static final FjordSection DEFAULT_INSTANCE;

    static {
        final FjordSection instance = new FjordSection();
        registerDefaultInstance(FjordSection.class, DEFAULT_INSTANCE = instance);
    }

    private FjordSection() {
    }

    @Override
    protected FjordSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FjordSection newInstance() {
        return new FjordSection();
    }
}
