package unnamed;

/**
 * One per-tier override item of the delayed-event config: the tier number, five int limits, a double
 * value and the presence bits telling which of them are set.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them.
 */
public final class ItemRecord extends FieldlessMessage {
    public static final ItemRecord DEFAULT_INSTANCE;

    /** Presence bits of the fields below (tested by the Flag0x..Filter predicates). */
    public int presenceBits;
    /** The tier number, read through {@code Tier.forNumber}. */
    public int tier;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public double value;

    static {
        final ItemRecord instance = new ItemRecord();
        registerDefaultInstance(ItemRecord.class, DEFAULT_INSTANCE = instance);
    }

    private ItemRecord() {
    }

    @Override
    protected ItemRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ItemRecord newInstance() {
        return new ItemRecord();
    }
}
