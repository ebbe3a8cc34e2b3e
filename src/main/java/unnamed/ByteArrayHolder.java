package unnamed;

/**
 * Holds the last byte array handed to it (ByteArrayConsumer2 writes it), for a reader that runs
 * after the stream has delivered.
 */
public final class ByteArrayHolder {
    public byte[] bytes;
}
