/*
 * Wraps a NodeTableHolder message whose oneof child is read lazily. getChild reads a 16-bit case
 * value at a layout-dependent offset. Only when the value equals 4 does it wrap the pointer stored
 * at another offset as an EmptySpec on this message's arena. That wrapper is cached in a volatile
 * field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

public class MessageHolder extends UpbBaseMessage implements ExtensionMessage7 {
    public ArrayList items;
    public ArrayList entries;

    public MessageHolder() {
        super(UpbMessage.a(NodeTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    public MessageHolder(UpbMessage message) {
        super(message);
    }

    public volatile EmptySpec cachedChild;
    public final EmptySpec getChild() {
        if (cachedChild == null) {
            boolean layoutFlag = debug;
            // Case value at address + 16 when debug is false, at + 8 otherwise; the child pointer
            // is then at + 20 or + 32 respectively.
            int caseOffset = true != layoutFlag ? 16 : 8;
            long caseAddr = address + caseOffset;
            byte firstByte = Memory.peekByte(caseAddr);
            byte secondByte = Memory.peekByte(1L + caseAddr);
            // Example: bytes 0x04 then 0x00 with UnsafeMemory.a false make the second byte the
            // high one, giving 0x0004 = 4, so the child is read; with UnsafeMemory.a true the same
            // bytes give 0x0400.
            boolean bigEndian = UnsafeMemory.a;
            // The 16-bit oneof case must select field 4.
            if ((short) ((true != bigEndian ? secondByte : firstByte) << 8 | (true == bigEndian ? secondByte : firstByte) & 0xff) == 4) {
                int fieldOffset = true != layoutFlag ? 20 : 32;
                UpbMiniTable table = PairTableHolder2.miniTable;
                long fieldAddr = address + fieldOffset;
                long nativeAddr = UnsafeMemory.c ? Memory.peekLong(fieldAddr, false) : Memory.peekInt(fieldAddr, false);
                UpbArena arena = message.c;
                UpbMessage subMessage = new UpbMessage(nativeAddr, table, arena);
                cachedChild = new EmptySpec(subMessage);
            }
        }
        // Any other case returns the default without caching, so each call re-reads the case
        // bytes.
        return cachedChild != null ? cachedChild : DefaultHolderD.defaultInstance;
    }
}
