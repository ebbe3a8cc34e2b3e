package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bK), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MapleSection extends FieldlessMessage {
    public static final MapleSection DEFAULT_INSTANCE;

    static {
        final MapleSection instance = new MapleSection();
        registerDefaultInstance(MapleSection.class, DEFAULT_INSTANCE = instance);
    }

    private MapleSection() {
    }

    @Override
    protected MapleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MapleSection newInstance() {
        return new MapleSection();
    }
}
