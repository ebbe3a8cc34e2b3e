package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aP), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class DawnSection extends FieldlessMessage {
    public static final DawnSection DEFAULT_INSTANCE;

    static {
        final DawnSection instance = new DawnSection();
        registerDefaultInstance(DawnSection.class, DEFAULT_INSTANCE = instance);
    }

    private DawnSection() {
    }

    @Override
    protected DawnSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DawnSection newInstance() {
        return new DawnSection();
    }
}
