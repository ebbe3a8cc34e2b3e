package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aS), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class EagleSection extends FieldlessMessage {
    public static final EagleSection DEFAULT_INSTANCE;

    static {
        final EagleSection instance = new EagleSection();
        registerDefaultInstance(EagleSection.class, DEFAULT_INSTANCE = instance);
    }

    private EagleSection() {
    }

    @Override
    protected EagleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EagleSection newInstance() {
        return new EagleSection();
    }
}
