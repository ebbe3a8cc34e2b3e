/*
 * Java view of a native message built from VaultTable.miniTable that exposes field 1's bytes as a
 * ByteBuffer. The static block fetches field 1's descriptor once, checks its number, and stores it
 * in bufferField. getCachedBuffer uses that descriptor to find the bytes on its first call and
 * caches the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public class BufferMessage extends UpbBaseMessage implements ExtensionMessage7 {
    static final MiniTableField bufferField;
    volatile ByteBuffer cachedBuffer;

    public BufferMessage() {
        super(UpbMessage.a(VaultTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BufferMessage(UpbMessage message) {
        super(message);
    }

    static {
        UpbMiniTable miniTable = VaultTable.miniTable;
        MiniTableField bufferNumber = MiniTableField.fromArray(miniTable.jniGetField(miniTable.b, 1));
        if (bufferNumber.value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        bufferField = bufferNumber;
    }

    public final ByteBuffer getCachedBuffer() {
        if (cachedBuffer == null) {
            long address = this.address;
            // Bit 0x01 of the byte at address + 8 chooses between wrapping the native bytes and
            // using an empty buffer.
            if ((Memory.peekByte(8L + address) & 1) != 0) {
                cachedBuffer =
                        UpbMessageValueUtils.a(
                                UpbMessageValueUtils.jniByteBufferFromStringView(
                                        address + bufferField.number),
                                message.c);
            } else {
                // The empty buffer is cached too, so this instance does not see the bit if it is
                // set later.
                cachedBuffer = ByteBuffer.allocate(0);
            }
        }
        // Each call returns a fresh read-only view, so callers cannot write the cached bytes and
        // each caller has its own position and limit.
        return cachedBuffer.asReadOnlyBuffer();
    }
}
