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

}
