package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aH), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CopperSection extends FieldlessMessage {
    public static final CopperSection DEFAULT_INSTANCE;

    static {
        final CopperSection instance = new CopperSection();
        registerDefaultInstance(CopperSection.class, DEFAULT_INSTANCE = instance);
    }

    private CopperSection() {
    }

    @Override
    protected CopperSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CopperSection newInstance() {
        return new CopperSection();
    }
}
