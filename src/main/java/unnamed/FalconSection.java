package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cz), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class FalconSection extends FieldlessMessage {
    public static final FalconSection DEFAULT_INSTANCE;

    static {
        final FalconSection instance = new FalconSection();
        registerDefaultInstance(FalconSection.class, DEFAULT_INSTANCE = instance);
    }

    private FalconSection() {
    }

    @Override
    protected FalconSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FalconSection newInstance() {
        return new FalconSection();
    }
}
