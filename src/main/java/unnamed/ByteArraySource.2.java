package unnamed;

/**
 * Source of byte arrays looked up by an int key.
 */
public interface ByteArraySource {
    byte[] getBytes(int key);
}
