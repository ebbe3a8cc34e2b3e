package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ct), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class WrenSection extends FieldlessMessage {
    public static final WrenSection DEFAULT_INSTANCE;

    static {
        final WrenSection instance = new WrenSection();
        registerDefaultInstance(WrenSection.class, DEFAULT_INSTANCE = instance);
    }

    private WrenSection() {
    }

    @Override
    protected WrenSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WrenSection newInstance() {
        return new WrenSection();
    }
}
