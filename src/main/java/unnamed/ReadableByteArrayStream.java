/*
 * Reads from a byte array limited to its first n bytes, and can copy straight into a ByteBuffer.
 * readInto advances the same pos field that ordinary reads use, so both styles of reading share
 * one cursor.
 */
package unnamed;

import j$.io.ByteArrayInputStreamRetargetInterface;
import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ReadableByteArrayStream extends ByteArrayInputStream implements j$.io.ByteArrayInputStreamRetargetInterface, InputStreamRetargetInterface, ByteBufferReader
{
    public ReadableByteArrayStream(final byte[] array, final int n) 
    {
        super(array, 0, n);
    }

    @Override
    public final int readInto(final ByteBuffer byteBuffer, final int n) 
    {
        int n2;
        if (this.pos >= this.count) 
        {
            return -1;
        }
        // With count 10, pos 7 and max 5, 3 bytes are copied and pos becomes 10. The target must
        // have room for that many bytes, or ByteBuffer.put throws.
        n2 = Math.min(this.count - this.pos, n);
        if (n2 == 0) 
        {
            // A max of zero returns 0 and leaves pos unchanged, unlike the -1 returned at end of
            // data.
            return 0;
        }
        byteBuffer.put(this.buf, this.pos, n2);
        this.pos += n2;
        return n2;
    }

    @Override
    public final long transferTo(OutputStream out) throws IOException 
    {
        return j$.io.DesugarInputStream.transferTo(this, out);
    }
}
