/*
 * Collects writes in memory and returns them as a ByteBuffer that wraps the stream's own array
 * without copying it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class ByteBufferOutputStream extends ByteArrayOutputStream
{
    public final ByteBuffer toByteBuffer() 
    {
        return ByteBuffer.wrap(this.buf, 0, this.count);
    }    
    
    public ByteBufferOutputStream() {
    }
    
    public ByteBufferOutputStream(final int n) 
    {
        super(n);
    }
}
