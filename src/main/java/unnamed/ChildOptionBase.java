/*
 * Wraps a native message laid out by OptionTableHolder.miniTable. getChild reads one child
 * sub-message lazily from native memory and caches its ChildOption wrapper in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ChildOptionBase extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Stays null until getChild finds the child set; the empty default is never cached.
     */
    public volatile ChildOption child;

    public ChildOptionBase() {
        super(UpbMessage.a(OptionTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    public ChildOptionBase(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public final ChildOption getChild() {
        ChildOption childOption = child;
        if (childOption != null) {
            return childOption;
        }
        // When the 4 bit of the byte 8 bytes past this message's address is clear, the shared
        // EmptyChild default is returned.
        int b = Memory.peekByte(this.address + 8L);
        if ((b & 4) == 0) {
            return EmptyChild.defaultInstance;
        }

        // Get field pointer
        long offset =
                (debug ? 24 : 20);
        UpbMiniTable fieldTable = ProtoTableHolderOg.table;
        long subMessageAddress = address + offset;
        // The pointer sits 24 or 20 bytes past the address, depending on debug. It is read as a
        // long or an int, depending on UnsafeMemory.c.
        long subMessage =
                UnsafeMemory.c
                        ? Memory.peekLong(subMessageAddress, false)
                        : Memory.peekInt(subMessageAddress, false);
        UpbArena arena = message.c;
        // Convert field pointer to wrapper class instance.
        UpbMessage subMessageWrapper = new UpbMessage(subMessage, fieldTable, arena);
        childOption = new ChildOption(subMessageWrapper);
        child = childOption;
        return child;
    }
}
