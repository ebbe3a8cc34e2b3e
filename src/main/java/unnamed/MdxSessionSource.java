package unnamed;

/**
 * Where a remote-screen session was started from. The code is what session records store
 * and connect commands carry.
 */
public enum MdxSessionSource {
    MDX_SESSION_SOURCE_UNKNOWN(0),
    MDX_SESSION_SOURCE_ROUTE_BUTTON(1),
    MDX_SESSION_SOURCE_SMART_PAIRING_SELECT_DEVICE(2),
    MDX_SESSION_SOURCE_ALWAYS_AUTOCONNECT(3),
    MDX_SESSION_SOURCE_STREAM_TRANSFER(4);

    public final int code;

    MdxSessionSource(int code) {
        this.code = code;
    }

    /** Returns the constant with the given code, or null when no constant has it. */
    public static MdxSessionSource fromCode(int code) {
        for (MdxSessionSource value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    /** Same as fromCode: null for a number without a constant. */
    public static MdxSessionSource forNumber(int number) {
        return fromCode(number);
    }
}
