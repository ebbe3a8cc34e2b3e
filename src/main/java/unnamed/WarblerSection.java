package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field z), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class WarblerSection extends FieldlessMessage {
    public static final WarblerSection DEFAULT_INSTANCE;

    static {
        final WarblerSection instance = new WarblerSection();
        registerDefaultInstance(WarblerSection.class, DEFAULT_INSTANCE = instance);
    }

    private WarblerSection() {
    }

    @Override
    protected WarblerSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WarblerSection newInstance() {
        return new WarblerSection();
    }
}
