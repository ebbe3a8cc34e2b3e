package unnamed;

import java.nio.ByteBuffer;

/** A source that reads straight into a direct ByteBuffer, without a temporary array. */
public interface DirectReadDataSource {
    int readDirect(ByteBuffer target);
}
