/*
 * Returns the byte array stored under an int key.
 */
package unnamed;

public interface KeyedByteArraySource {
    byte[] getBytes(int key);
}
