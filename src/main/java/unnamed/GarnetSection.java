package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ad), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GarnetSection extends FieldlessMessage {
    public static final GarnetSection DEFAULT_INSTANCE;

    static {
        final GarnetSection instance = new GarnetSection();
        registerDefaultInstance(GarnetSection.class, DEFAULT_INSTANCE = instance);
    }

    private GarnetSection() {
    }

    @Override
    protected GarnetSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GarnetSection newInstance() {
        return new GarnetSection();
    }
}
