package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ci), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ThornSection extends FieldlessMessage {
    public static final ThornSection DEFAULT_INSTANCE;

    static {
        final ThornSection instance = new ThornSection();
        registerDefaultInstance(ThornSection.class, DEFAULT_INSTANCE = instance);
    }

    private ThornSection() {
    }

    @Override
    protected ThornSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThornSection newInstance() {
        return new ThornSection();
    }
}
