package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cd), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SummitSection extends FieldlessMessage {
    public static final SummitSection DEFAULT_INSTANCE;

    static {
        final SummitSection instance = new SummitSection();
        registerDefaultInstance(SummitSection.class, DEFAULT_INSTANCE = instance);
    }

    private SummitSection() {
    }

    @Override
    protected SummitSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SummitSection newInstance() {
        return new SummitSection();
    }
}
