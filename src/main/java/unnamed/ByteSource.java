package unnamed;

/**
 * Response body readable as one array, as buffers or as a stream.
 */
public interface ByteSource {

    int size();

    ProtoLimits openStream();

    Iterable buffers();

    boolean consumeFlag();

    byte[] toByteArray();

}
