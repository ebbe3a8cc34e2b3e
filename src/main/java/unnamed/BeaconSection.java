package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field O), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BeaconSection extends FieldlessMessage {
    public static final BeaconSection DEFAULT_INSTANCE;

    static {
        final BeaconSection instance = new BeaconSection();
        registerDefaultInstance(BeaconSection.class, DEFAULT_INSTANCE = instance);
    }

    private BeaconSection() {
    }

    @Override
    protected BeaconSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BeaconSection newInstance() {
        return new BeaconSection();
    }
}
