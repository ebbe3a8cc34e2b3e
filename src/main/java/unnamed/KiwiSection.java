package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field m), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class KiwiSection extends FieldlessMessage {
    public static final KiwiSection DEFAULT_INSTANCE;

    static {
        final KiwiSection instance = new KiwiSection();
        registerDefaultInstance(KiwiSection.class, DEFAULT_INSTANCE = instance);
    }

    private KiwiSection() {
    }

    @Override
    protected KiwiSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected KiwiSection newInstance() {
        return new KiwiSection();
    }
}
