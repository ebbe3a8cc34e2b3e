package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field j), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HawthornSection extends FieldlessMessage {
    public static final HawthornSection DEFAULT_INSTANCE;

    static {
        final HawthornSection instance = new HawthornSection();
        registerDefaultInstance(HawthornSection.class, DEFAULT_INSTANCE = instance);
    }

    private HawthornSection() {
    }

    @Override
    protected HawthornSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HawthornSection newInstance() {
        return new HawthornSection();
    }
}
