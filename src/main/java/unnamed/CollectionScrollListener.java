/*
 * Turns RecyclerView scroll callbacks into events sent to a ResultSink, each tied to one
 * submessage of the collection part. A boolean flag pairs drag starts with returns to rest, so the
 * start and stop events fire once per drag-to-idle cycle. Every scroll step sends its own event
 * carrying the deltas. Each event uses the same fixed builder settings and carries the
 * RecyclerView and an element spec from the owning ElementsRecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.common.base.Suppliers;

import libcore.io.Memory;

final class CollectionScrollListener extends RecyclerView.OnScrollListener {

    final MultiFieldPart type;
    /**
     * Filled from the constructor's currentTimeMs argument and passed to createElementSpec with
     * every event.
     */
    final int index;
    final ResultSink contentSource;
    final ElementsRecyclerView owner;
    /**
     * True from a drag start (state 1) until the next idle state (0), so repeated reports of the
     * same state send no extra events.
     */
    boolean scrolling = false;

    public CollectionScrollListener(ElementsRecyclerView recyclerOwner, MultiFieldPart part, int currentTimeMs, ResultSink sink) {
        super();
        type = part;
        index = currentTimeMs;
        contentSource = sink;
        owner = recyclerOwner;
    }

    // Scroll state changes: 1 starts a drag, 0 means the list came to rest.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {

            case 0:
                // The stop event is sent only when the third submessage is present, either wrapped
                // or marked by bit 0x08 of the byte at offset 9.
                if (scrolling) {
                    scrolling = false;
                    MultiFieldPart part = type;
                    if (part.thirdSubmessage != null
                            || (Memory.peekByte(part.address + 9) & 8) != 0) {

                        MessageView2 messageView2 = owner.createElementSpec(0, 0, index);
                        ResultSink sink = contentSource;
                        SubmessageBaseMessage submessage2 = part.getThirdSubmessage();
                        EventDataBuilder builder = new EventDataBuilder();
                        builder.displayDensity = 1.0F;
                        builder.viewKey = -1;
                        builder.nodeId = -1;
                        builder.initBits = 7;
                        builder.viewSupplier = Suppliers.ofInstance(recyclerView);
                        builder.senderState = messageView2;

                        sink.dispatch(submessage2, builder.build());
                    }

                    // With this render-config flag set and the owner pressed, setScrollPosition is
                    // called on the owner's processor with its nodeId and 3.
                    ArenaMessage renderConfig = FlagServices.renderConfig;
                    byte enabled = Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 84);
                    if (enabled != 0) {

                        ElementsView3 ownerLocal = owner;
                        final boolean pressed = ownerLocal.pressed;
                        if (pressed) {
                            final NodeTreeProcessor processor = ownerLocal.processor;
                            if (processor != null) {
                                processor.setScrollPosition(ownerLocal.nodeId, 3);
                            }
                        }
                    }
                }
                break;

            case 1:
                // The start event needs the second submessage, either wrapped or marked by bit
                // 0x04 of the byte at offset 9.
                if (!scrolling) {
                    scrolling = true;
                    MultiFieldPart part = type;
                    if (part.secondSubmessage != null
                            || (Memory.peekByte(part.address + 9) & 4) != 0) {

                        MessageView2 messageView2 = owner.createElementSpec(0, 0, index);
                        ResultSink sink = contentSource;
                        SubmessageBaseMessage submessage2 = part.getSecondSubmessage();
                        EventDataBuilder builder = new EventDataBuilder();
                        builder.displayDensity = 1.0F;
                        builder.viewKey = -1;
                        builder.nodeId = -1;
                        builder.initBits = 7;
                        builder.viewSupplier = Suppliers.ofInstance(recyclerView);
                        builder.senderState = messageView2;

                        sink.dispatch(submessage2, builder.build());
                    }
                }
                break;

            default: break;
        }

    }

    // Called with the scroll deltas after each scroll step.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        MultiFieldPart part = type;
        // Scroll events need the first submessage, either wrapped or marked by bit 0x80 of the
        // byte at offset 8. The spec built for them carries the dx and dy of this step.
        if (part.firstSubmessage != null
                || (Memory.peekByte(part.nativeAddress + 8) & 0x80) != 0) {

            MessageView2 messageView2 = owner.createElementSpec(dx, dy, index);
            ResultSink sink = contentSource;
            SubmessageBaseMessage submessage2 = part.getFirstSubmessage();
            EventDataBuilder builder = new EventDataBuilder();
            builder.displayDensity = 1.0F;
            builder.viewKey = -1;
            builder.nodeId = -1;
            builder.initBits = 7;
            builder.viewSupplier = Suppliers.ofInstance(recyclerView);
            builder.senderState = messageView2;

            sink.dispatch(submessage2, builder.build());
        }

    }
}
