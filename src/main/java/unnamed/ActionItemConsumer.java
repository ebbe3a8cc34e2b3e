/*
 * Builds a gesture result tied to the enclosing RecyclerView and dispatches the item's second
 * command message to the ResultSink. TouchBinder.attachListeners creates it and stores it as an
 * item view tag, and accept runs later with the sender state. The command is decoded lazily from
 * native memory and cached in lazySecond on the shared MediaMessage2, so TouchBinder's checks see
 * the same cache.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.common.base.Suppliers;

import java.util.function.Consumer;

import libcore.io.Memory;

/**
 * Dispatches the item's second command with a result anchored to the enclosing list.
 */
public final class ActionItemConsumer implements Consumer<MessageView2> {

    public final RecyclerView recyclerView;
    public final ResultSink binder;
    public final MediaMessage2 item;

    public ActionItemConsumer(RecyclerView recyclerView, ResultSink binder, MediaMessage2 item) {
        this.recyclerView = recyclerView;
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void accept(MessageView2 senderState) {
        EventDataBuilder builder = new EventDataBuilder();
        builder.displayDensity = 1.0f;
        builder.viewKey = -1;
        builder.nodeId = -1;
        builder.initBits = 7;
        // The supplier always returns this same RecyclerView instance.
        builder.viewSupplier = Suppliers.ofInstance(recyclerView);
        builder.senderState = senderState;
        GestureResult result = builder.build();

        MediaMessage2 item = this.item;
        // Decodes only when nothing is cached and bit 0x4 of the byte at address+8 is set; when
        // that bit is clear nothing is stored, so every call rereads the flag and dispatches
        // CommandMessageDefault.INSTANCE.
        if (item.lazySecond == null && (Memory.peekByte(item.address + 8L) & 4) != 0) {
            // Example: with wideLayout true the pointer is read from address+24, otherwise from
            // address+20.
            int offset = MediaMessage2Layout.wideLayout ? 24 : 20;
            UpbMiniTable table = CommandMessageMiniTable.TABLE;
            long pointerAddress = item.address + offset;
            long pointer = UnsafeMemory.c
                    ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
            UpbArena arena = item.message.c;
            UpbMessage message = new UpbMessage(pointer, table, arena);
            item.lazySecond = new CommandMessage(message, 0);
        }
        CommandMessage action = item.lazySecond == null ? CommandMessageDefault.INSTANCE : item.lazySecond;

        binder.dispatch(action, result);
    }
}
