package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bp), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RiverSection extends FieldlessMessage {
    public static final RiverSection DEFAULT_INSTANCE;

    static {
        final RiverSection instance = new RiverSection();
        registerDefaultInstance(RiverSection.class, DEFAULT_INSTANCE = instance);
    }

    private RiverSection() {
    }

    @Override
    protected RiverSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RiverSection newInstance() {
        return new RiverSection();
    }
}
