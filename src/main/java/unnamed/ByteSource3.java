package unnamed;

/**
 * Gives the bytes kept for the item at a position, or null when there are none.
 */
public interface ByteSource3 {
    byte[] getBytes(int position);
}
