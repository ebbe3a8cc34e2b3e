package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ak), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HarborSection extends FieldlessMessage {
    public static final HarborSection DEFAULT_INSTANCE;

    static {
        final HarborSection instance = new HarborSection();
        registerDefaultInstance(HarborSection.class, DEFAULT_INSTANCE = instance);
    }

    private HarborSection() {
    }

    @Override
    protected HarborSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HarborSection newInstance() {
        return new HarborSection();
    }
}
