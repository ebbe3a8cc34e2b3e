/*
 * Mirror of ActionItemConsumer for the item's first command: it builds a gesture result tied to
 * the enclosing RecyclerView and hands the command to the ResultSink. The command is cached in
 * lazyFirst, guarded by bit 0x2 of the byte at address+8, and its pointer sits at the fixed offset
 * 16 rather than at a layout-dependent one.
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
 * Dispatches the item's first command with a result anchored to the enclosing list.
 */
public final class ChildItemConsumer implements Consumer<MessageView2> {

    public final RecyclerView recyclerView;
    public final ResultSink binder;
    public final MediaMessage2 item;

    public ChildItemConsumer(RecyclerView recyclerView, ResultSink binder, MediaMessage2 item) {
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
        builder.viewSupplier = Suppliers.ofInstance(recyclerView);
        builder.senderState = senderState;
        GestureResult result = builder.build();

        MediaMessage2 item = this.item;
        // With an empty cache and bit 0x2 clear nothing is stored, so each call rereads the flag
        // and dispatches CommandMessageDefault.INSTANCE.
        if (item.lazyFirst == null && (Memory.peekByte(item.address + 8L) & 2) != 0) {
            UpbMiniTable table = CommandMessageMiniTable.TABLE;
            long pointerAddress = item.address + 16L;
            // The pointer at address+16 is read as a long when UnsafeMemory.c is true and as an
            // int otherwise.
            long pointer = UnsafeMemory.c
                    ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
            UpbArena arena = item.message.c;
            UpbMessage message = new UpbMessage(pointer, table, arena);
            item.lazyFirst = new CommandMessage(message, 0);
        }
        CommandMessage action = item.lazyFirst == null ? CommandMessageDefault.INSTANCE : item.lazyFirst;

        binder.dispatch(action, result);
    }
}
