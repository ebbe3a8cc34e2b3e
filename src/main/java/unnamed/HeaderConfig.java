package unnamed;


/**
 * Layout of a fresh {@link MemoryMappedCircularBuffer} header, as getHeader gives it. Not on the
 * wire: numbers unknown, so the fields below are plain Java fields outside the message info.
 */
public final class HeaderConfig extends FieldlessMessage {
    public static final HeaderConfig DEFAULT_INSTANCE;

    static {
        final HeaderConfig defaultInstance = new HeaderConfig();
        registerDefaultInstance(HeaderConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Bytes the header takes; items start after it. */
    public int headerSize;
    /** First epoch value of the buffer. */
    public long epochStart;
    /** Width of each item's valid field. */
    public int validBits;
    /** Width of each item's size field. */
    public int sizeBits;
    /** Width of each item's checksum field; 0 stores none. */
    public int checksumBits;
    /** Width of each item's epoch field. */
    public int epochBits;
    /** Item size bits kept in the low 5 bits of header byte 0. */
    public int itemSizeBits;

    private HeaderConfig() {
    }

    @Override
    protected HeaderConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeaderConfig newInstance() {
        return new HeaderConfig();
    }
}
