/*
 * Presents a ByteBuffer as an InputStream. The buffer's position and limit are the stream's state,
 * so reads and skips advance the caller's buffer and available reports its remaining bytes. mark
 * and reset use the buffer's own mark and ignore the read limit, and close leaves the buffer as it
 * is. transferTo goes through the desugaring library's shared InputStream routine.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteBufferInputStream extends InputStream implements j$.io.InputStreamRetargetInterface, ByteBufferReader
{
    private final ByteBuffer buffer;

    public ByteBufferInputStream(final ByteBuffer buffer) 
    {
        this.buffer = buffer;
    }

    @Override
    public final int readInto(final ByteBuffer byteBuffer, final int n) {
        throw null;
    }

    @Override
    public final int available() 
    {
        return this.buffer.remaining();
    }

    @Override
    public final void close() 
    {
    }

    @Override
    public final void mark(final int n) 
    {
        ((Buffer) this.buffer).mark();
    }

    @Override
    public final boolean markSupported() 
    {
        return true;
    }

    @Override
    public final int read(final byte[] array, final int n, int n2) 
    {
        // Only the offset and the end of the range are checked. A negative length passes this
        // check and returns 0 below, unless the buffer is already drained.
        if (n < 0 || n2 > array.length - n) 
        {
            throw new ArrayIndexOutOfBoundsException();
        }
        final ByteBuffer byteBuffer = this.buffer;
        // End of data is checked before a zero or negative length, so a zero-length read on a
        // drained buffer returns -1, not 0.
        if (!byteBuffer.hasRemaining()) 
        {
            return -1;
        }
        if (n2 <= 0) 
        {
            return 0;
        }
        // With 5 bytes remaining and 10 requested, 5 are copied and 5 is returned.
        n2 = Math.min(n2, byteBuffer.remaining());
        byteBuffer.get(array, n, n2);
        return n2;
    }

    @Override
    public final synchronized void reset() throws IOException 
    {
        try 
        {
            ((Buffer) this.buffer).reset();
        } 
        catch (InvalidMarkException cause) 
        {
            // An InvalidMarkException is thrown when reset is called before any mark. It is
            // wrapped so callers see the IOException that InputStream.reset declares.
            throw new IOException(cause);
        }
    }

    @Override
    public final long skip(long n) 
    {
        if (n <= 0L) {
            return 0L;
        }
        final ByteBuffer byteBuffer = this.buffer;
        // The count is clamped to the remaining bytes, which are an int, so the cast below cannot
        // overflow.
        n = Math.min(byteBuffer.remaining(), n);
        ((Buffer) byteBuffer).position(byteBuffer.position() + (int)n);
        return n;
    }

    @Override
    public final long transferTo(OutputStream out) throws IOException 
    {
        return j$.io.DesugarInputStream.transferTo(this, out);
    }

    @Override
    public final int read(byte[] array) 
    {
        return read(array, 0, array.length);
    }

    @Override
    public final int read() 
    {
        final ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) 
        {
            return -1;
        }
        // The mask maps a stored byte 0xFF to 255 instead of -1, which callers would read as end
        // of stream.
        return byteBuffer.get() & 0xFF;
    }
}
