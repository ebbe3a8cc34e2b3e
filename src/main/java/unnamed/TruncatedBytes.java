/*
 * Keeps a new array holding the first length bytes of source.
 */
package unnamed;

public final class TruncatedBytes {
    public final byte[] bytes;

    public TruncatedBytes(byte[] source, int length) {
        this.bytes = new byte[length];
        System.arraycopy(source, 0, this.bytes, 0, length);
    }
}
