package unnamed;

/**
 * Shared zero-length byte array, so callers need not allocate their own.
 */
public final class EmptyByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
