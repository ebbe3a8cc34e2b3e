package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bE), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class LichenSection extends FieldlessMessage {
    public static final LichenSection DEFAULT_INSTANCE;

    static {
        final LichenSection instance = new LichenSection();
        registerDefaultInstance(LichenSection.class, DEFAULT_INSTANCE = instance);
    }

    private LichenSection() {
    }

    @Override
    protected LichenSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LichenSection newInstance() {
        return new LichenSection();
    }
}
