package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bj), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class QuartzSection extends FieldlessMessage {
    public static final QuartzSection DEFAULT_INSTANCE;

    static {
        final QuartzSection instance = new QuartzSection();
        registerDefaultInstance(QuartzSection.class, DEFAULT_INSTANCE = instance);
    }

    private QuartzSection() {
    }

    @Override
    protected QuartzSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected QuartzSection newInstance() {
        return new QuartzSection();
    }
}
