/*
 * Slice of a byte array whose offset and length advance while written.
 */
package unnamed;

final class AudioChunk {
    byte[] data;
    int length;
    int offset;

    public AudioChunk() {
    }

    public AudioChunk(int ignored) {
    }
}
