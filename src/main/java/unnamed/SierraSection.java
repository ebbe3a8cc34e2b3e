package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bz), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SierraSection extends FieldlessMessage {
    public static final SierraSection DEFAULT_INSTANCE;

    static {
        final SierraSection instance = new SierraSection();
        registerDefaultInstance(SierraSection.class, DEFAULT_INSTANCE = instance);
    }

    private SierraSection() {
    }

    @Override
    protected SierraSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SierraSection newInstance() {
        return new SierraSection();
    }
}
