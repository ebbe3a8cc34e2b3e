package unnamed;

import com.google.protobuf.ByteString;

/**
 * The Widevine proto carried in a version 0 PSSH box after its 32-byte header.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): bitField, data, protectionScheme, levelValue. They are plain
 * Java fields, not in the message info, that stay at their proto defaults (0 and the empty bytes).
 * Readers test presence bits 32 (data) and 256 (levelValue) of bitField.
 */
public final class WidevinePssh extends FieldlessMessage {
    public static final WidevinePssh DEFAULT_INSTANCE;

    /** Not on the wire: presence bits, read by WidevinePsshParser. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public ByteString data = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public int protectionScheme;
    /** Not on the wire: number unknown. */
    public int levelValue;

    static {
        final WidevinePssh defaultInstance = new WidevinePssh();
        registerDefaultInstance(WidevinePssh.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private WidevinePssh() {
    }

    @Override
    protected WidevinePssh defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WidevinePssh newInstance() {
        return new WidevinePssh();
    }
}
