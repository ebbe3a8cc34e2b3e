package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ao), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HickorySection extends FieldlessMessage {
    public static final HickorySection DEFAULT_INSTANCE;

    static {
        final HickorySection instance = new HickorySection();
        registerDefaultInstance(HickorySection.class, DEFAULT_INSTANCE = instance);
    }

    private HickorySection() {
    }

    @Override
    protected HickorySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HickorySection newInstance() {
        return new HickorySection();
    }
}
