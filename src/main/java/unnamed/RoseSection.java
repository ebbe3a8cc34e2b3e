package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field br), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RoseSection extends FieldlessMessage {
    public static final RoseSection DEFAULT_INSTANCE;

    static {
        final RoseSection instance = new RoseSection();
        registerDefaultInstance(RoseSection.class, DEFAULT_INSTANCE = instance);
    }

    private RoseSection() {
    }

    @Override
    protected RoseSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RoseSection newInstance() {
        return new RoseSection();
    }
}
