package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads one box from a source: its header (32-bit size and type, then a 64-bit size when the
 * 32-bit size is 1, then a 16-byte user type for "uuid"), creates the box for its type and lets
 * it parse its content. A 32-bit size of 0 means the box runs to the end of the source.
 */
public abstract class BoxParser {

    /** Creates an empty box for the given four-character type. */
    public abstract Box createBox(String type);

    public Box parseBox(ByteArrayDataSource source, Container parent) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(32);
        ((Buffer) header).limit(8);
        readFully(source, header);
        ((Buffer) header).flip();
        long size = header.getInt() & 0xFFFFFFFFL;
        byte[] typeBytes = new byte[4];
        header.get(typeBytes);
        String type = new String(typeBytes, StandardCharsets.ISO_8859_1);

        long contentSize;
        if (size == 1) {
            // The real size follows as 64 bits.
            ((Buffer) header).limit(16);
            ((Buffer) header).position(8);
            readFully(source, header);
            ((Buffer) header).position(8);
            contentSize = header.getLong() - 16;
        } else if (size == 0) {
            contentSize = source.buffer.remaining();
        } else {
            contentSize = size - 8;
        }
        if ("uuid".equals(type)) {
            int start = header.limit();
            ((Buffer) header).limit(start + 16);
            ((Buffer) header).position(start);
            readFully(source, header);
            contentSize -= 16;
        }
        if (contentSize < 0) {
            throw new IOException("Bad box size " + size + " for " + type);
        }

        Box box = createBox(type);
        // The header buffer spans exactly the header bytes read.
        ((Buffer) header).rewind();
        box.parse(source, header, contentSize, this);
        return box;
    }

    private static void readFully(ByteArrayDataSource source, ByteBuffer target) throws EOFException {
        while (target.remaining() > 0) {
            if (source.read(target) == -1) {
                throw new EOFException();
            }
        }
    }
}
