package unnamed;

/**
 * Turns stored bytes back into a value.
 */
public interface ByteArrayDeserializer {
    Object deserialize(byte[] bytes);
}
