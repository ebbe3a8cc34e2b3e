/*
 * Message wrapper over SpecTableHolder's table whose sub-message getters read the message's native
 * memory directly. Each getter returns its cached wrapper if there is one. Otherwise it checks a
 * presence bit in the byte at address + 8 and returns a shared default when that bit is clear.
 * When the bit is set, it reads the child pointer at a fixed offset, wraps it with the child's
 * table and the parent's arena, and caches the wrapper.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class SpecBase extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Cache for getBoundsSpec; it stays null while the field is absent, so each such call repeats
     * the bit check.
     */
    public volatile SimpleMessage boundsSpec;
    /**
     * Cache for getMetaSpec, filled the same way as boundsSpec.
     */
    public volatile DefaultChild metaSpec;
    public volatile NodeMessage2 styleSpec;
    public volatile NodeConfig nodeConfig;


   public SpecBase() {
        super(UpbMessage.a(SpecTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    public SpecBase(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public final DefaultChild getMetaSpec() {
        DefaultChild defaultChild = metaSpec;
        if (defaultChild != null) {
            return defaultChild;
        }
        int b = Memory.peekByte(this.address + 8L);
        // Bit 64 flags metaSpec, while getBoundsSpec uses bit 8 of the same byte.
        if ((b & 64) == 0) {
            return DefaultChildHolder.defaultInstance;
        }

        long offset;
        if (debug) {
            offset = 56;
        } else {
            offset = 36;
        }

        UpbMiniTable fieldTable = ChildTableHolder.miniTable;
        long subMessageAddress = address + offset;
        // Reads 8 bytes when UnsafeMemory.c is true and 4 otherwise, in native byte order, giving
        // the value that is wrapped as the child.
        long subMessage =
                UnsafeMemory.c
                        ? Memory.peekLong(subMessageAddress, false)
                        : Memory.peekInt(subMessageAddress, false);
        // The child shares the parent's arena, message.c, instead of getting its own.
        UpbArena arena = message.c;

        UpbMessage subMessageWrapper = new UpbMessage(subMessage, fieldTable, arena);

        defaultChild = new DefaultChild(subMessageWrapper);

        metaSpec = defaultChild;
        return metaSpec == null ? DefaultChildHolder.defaultInstance : metaSpec;
    }

    public final SimpleMessage getBoundsSpec() {
        SimpleMessage simpleMessage = boundsSpec;
        if (simpleMessage != null) {
            return simpleMessage;
        }
        int b = Memory.peekByte(this.address + 8L);
        if ((b & 8) == 0) {
            return DefaultHolder2.DEFAULT;
        }


        // Get field pointer
        long offset;
        // Example: with debug clear, the child value is read from address + 24.
        if (debug) {
            offset = 40;
        } else {
            offset = 24;
        }

        UpbMiniTable fieldTable = SimpleMiniTables.miniTable;
        long subMessageAddress = address + offset;
        long subMessage =
                UnsafeMemory.c
                        ? Memory.peekLong(subMessageAddress, false)
                        : Memory.peekInt(subMessageAddress, false);
        UpbArena arena = message.c;
        // Convert field pointer to wrapper class instance.
        UpbMessage subMessageWrapper = new UpbMessage(subMessage, fieldTable, arena);
        simpleMessage = new SimpleMessage(subMessageWrapper);

        boundsSpec = simpleMessage;
        return simpleMessage == null ? DefaultHolder2.DEFAULT : simpleMessage;
    }
}
