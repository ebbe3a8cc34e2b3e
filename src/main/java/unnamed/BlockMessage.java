/*
 * Wraps a native message with four submessage fields, each cached in a volatile field. The two
 * getters read a hasbit byte at address + 8. When the field's bit is set, the getter reads the
 * child pointer stored at a layout-dependent offset and wraps it in a UpbMessage built on this
 * message's arena. It then caches the wrapper, so later calls skip the native reads. When the bit
 * is clear, the getter returns a shared default rather than null. prepareForSerialization has an
 * empty body, so nothing cached here is written back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class BlockMessage extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Each field stays null until its getter wraps the native child; second and fourth have no
     * getter in this class.
     */
    public volatile MediaSourceMessage first ;

    public volatile ItemMessage5 second;

    public volatile ItemMessage4 third;

    public volatile OptionMessage2 fourth;

    public BlockMessage() {
        super(UpbMessage.a(BlockMiniTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {
    }

    public BlockMessage(UpbMessage message) {
        super(message);
    }

    public final MediaSourceMessage getFirst(){
        // Bit 0 of the hasbits marks the field as present.
        if (first == null && (Memory.peekByte(address + 8L) & 1) != 0) {
            // With debug false the pointer sits at address + 12, otherwise at address + 16.
            int offset = true != debug ? 12 : 16;
            UpbMiniTable table = BasicTableHolder.table;
            long fieldAddr = address + offset;
            // Reads a long when UnsafeMemory.c is set and an int otherwise, in both cases without
            // byte swapping.
            long entryAddr = UnsafeMemory.c ? Memory.peekLong(fieldAddr, false) : Memory.peekInt(fieldAddr, false);
            UpbArena arena = message.c;
            UpbMessage subMessage = new UpbMessage(entryAddr, table, arena);
            first = new MediaSourceMessage(subMessage);
        }
        // The default is not stored in first, so while the hasbit stays clear every call re-reads
        // it.
        return first != null ? first : EmptyMediaSourceHolder.DEFAULT;
    }

    public final ItemMessage4 getThird() {
        // Bit 2 of the hasbits marks the field as present.
        if (third == null && (Memory.peekByte(address + 8L) & 4) != 0) {
            // Offset 20 when debug is false, 32 otherwise, past first's slot (12 or 16) in both
            // layouts.
            int offset = true != debug ? 20 : 32;
            UpbMiniTable table = ItemTables.table;
            long fieldAddr = address + offset;
            long nativeAddr = UnsafeMemory.c ? Memory.peekLong(fieldAddr, false) : Memory.peekInt(fieldAddr, false);
            // The child gets this message's own arena object, not a new one.
            UpbArena arena = message.c;
            UpbMessage subMessage = new UpbMessage(nativeAddr, table, arena);
            third = new ItemMessage4(subMessage);
        }
        return third != null ? third : ItemDefaults.defaultInstance;
    }
}
