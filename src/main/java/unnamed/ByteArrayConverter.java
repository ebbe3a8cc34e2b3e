package unnamed;

/** Turns stored bytes into a value. */
public interface ByteArrayConverter {
    Object convert(byte[] bytes);
}
