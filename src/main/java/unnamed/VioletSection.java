package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cq), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class VioletSection extends FieldlessMessage {
    public static final VioletSection DEFAULT_INSTANCE;

    static {
        final VioletSection instance = new VioletSection();
        registerDefaultInstance(VioletSection.class, DEFAULT_INSTANCE = instance);
    }

    private VioletSection() {
    }

    @Override
    protected VioletSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VioletSection newInstance() {
        return new VioletSection();
    }
}
