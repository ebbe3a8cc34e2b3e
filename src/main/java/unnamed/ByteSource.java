package unnamed;

import com.google.protobuf.CodedInputStream;

/**
 * Response body readable as one array, as buffers or as a stream.
 */
public interface ByteSource {

    int size();

    CodedInputStream openStream();

    Iterable buffers();

    boolean consumeFlag();

    byte[] toByteArray();

    /**
     * Releases the body once the caller is done with it. Both bodies here are held in memory and
     * hold nothing to release, so by default this does nothing.
     */
    default void close() {
    }

}
