/*
 * Lets a source copy up to max bytes straight into a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferReader
{
    int readInto(ByteBuffer byteBuffer, int max);
}
