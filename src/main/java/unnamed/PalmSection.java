package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bc), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PalmSection extends FieldlessMessage {
    public static final PalmSection DEFAULT_INSTANCE;

    static {
        final PalmSection instance = new PalmSection();
        registerDefaultInstance(PalmSection.class, DEFAULT_INSTANCE = instance);
    }

    private PalmSection() {
    }

    @Override
    protected PalmSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PalmSection newInstance() {
        return new PalmSection();
    }
}
