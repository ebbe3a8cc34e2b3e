package unnamed;

/**
 * A config snapshot response, read by the snapshot decoder and its extractors. It holds two oneofs:
 * typeA/valueA (readers test case 1 for a String, 6 for a ByteString) and typeB/valueB (case 3 for a
 * String, 7 for a ByteString), beside extraA and extraB.
 * Its message info lists no fields, so nothing is read from or written to the wire.
 * Not on the wire (numbers unknown): typeA, valueA, typeB, valueB, extraA, extraB. They are plain Java
 * fields that stay at their defaults (case 0, null), so the extractors give their empty values.
 */
public final class ConfigInfo extends FieldlessMessage {
    public static final ConfigInfo DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Case of the first oneof. */
    public int typeA;
    /** Not on the wire: number unknown. Value of the first oneof. */
    public Object valueA;
    /** Not on the wire: number unknown. Case of the second oneof. */
    public int typeB;
    /** Not on the wire: number unknown. Value of the second oneof. */
    public Object valueB;
    /** Not on the wire: number unknown. */
    public Object extraA;
    /** Not on the wire: number unknown. */
    public Object extraB;

    static {
        final ConfigInfo defaultInstance = new ConfigInfo();
        registerDefaultInstance(ConfigInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigInfo() {
    }

    @Override
    protected ConfigInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigInfo newInstance() {
        return new ConfigInfo();
    }
}
