package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aO), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class DaisySection extends FieldlessMessage {
    public static final DaisySection DEFAULT_INSTANCE;

    static {
        final DaisySection instance = new DaisySection();
        registerDefaultInstance(DaisySection.class, DEFAULT_INSTANCE = instance);
    }

    private DaisySection() {
    }

    @Override
    protected DaisySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DaisySection newInstance() {
        return new DaisySection();
    }
}
