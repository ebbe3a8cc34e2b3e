/*
 * Turns RecyclerView scroll events into dispatches through the services' ResultSink for up to
 * three submessages of an item. One goes out on every scroll movement, one when a drag starts, and
 * one when scrolling returns to idle after a drag. Each dispatch builds an element spec from the
 * deltas and a direction stored in the item, then binds it to the RecyclerView through the owner.
 * The dragging field, seeded from the scroll state at construction, makes each start and end
 * report only once per gesture.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import libcore.io.Memory;

final class VisibilityScrollListener extends RecyclerView.OnScrollListener {

    final ElementsRecyclerView owner;
    private boolean dragging;
    public ResultSink impressionLogger;
    public MultiFieldPart item;

    public VisibilityScrollListener(ElementsRecyclerView owner, MultiFieldPart item) {
        dragging = false;
        this.owner = owner;
        this.item = item;
        ElementsServices services = owner.services;
        this.impressionLogger = services.l();
        if (owner.recyclerView != null) {
            // Scroll states 1 and 2 are RecyclerView's dragging and settling, so a listener
            // attached mid-scroll starts out in the dragging state.
            dragging = owner.recyclerView.getScrollState() == 1 || owner.recyclerView.getScrollState() == 2;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Dispatches only when the first submessage is loaded or bit 0x80 of the byte at offset 8
        // is set.
        if (item.firstSubmessage != null || (Memory.peekByte(item.address + 8) & 0x80) != 0) {
            ElementsRecyclerView handler = owner;
            long messageStart = item.address;
            // The direction field sits at offset 28 under altLayout and at 40 otherwise.
            long scrollDirOffset = true == MultiFieldBase.altLayout ? 12 + 16 : 40;
            int rawDir = Memory.peekInt(messageStart + scrollDirOffset, false);
            // Stored values 0..2 map to 1..3; anything else falls back to 1.
            int direction;
            switch (rawDir) {
                case 0: direction = 1; break;
                case 1: direction = 2; break;
                case 2: direction = 3; break;
                default: direction = 0; break;
            }
            // Example: a stored 1 becomes 2, while a stored 7 maps to 0 and is replaced by 1 here.
            MessageView2 spec = handler.createElementSpec(dx, dy, direction != 0 ? direction : 1);
            impressionLogger.dispatch(item.getFirstSubmessage(), owner.createBinding(recyclerView, spec));
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        if (state != 0) {
            // Settling (state 2) never starts a drag, and further drag events while already
            // dragging are ignored.
            if (state == 1 && !dragging) {
                dragging = true;
                if (item.secondSubmessage != null || (Memory.peekByte(item.address + 9) & 4) != 0) {
                    ElementsRecyclerView target = owner;
                    long messageStart = item.address;
                    long pullDirOffset = true == MultiFieldBase.altLayout ? 12 + 16 : 40;
                    int rawDir = Memory.peekInt(messageStart + pullDirOffset, false);
                    int direction;
                    switch (rawDir) {
                        case 0: direction = 1; break;
                        case 1: direction = 2; break;
                        case 2: direction = 3; break;
                        default: direction = 0; break;
                    }
                    MessageView2 spec = target.createElementSpec(0, 0, direction != 0 ? direction : 1);
                    impressionLogger.dispatch(item.getSecondSubmessage(), owner.createBinding(recyclerView, spec));
                }
            }
        } else if (dragging) {
            dragging = false;
            if (item.thirdSubmessage != null || (Memory.peekByte(item.address + 9) & 8) != 0) {
                ElementsRecyclerView target = owner;
                long messageStart = item.address;
                long dropDirOffset = true == MultiFieldBase.altLayout ? 12 + 16 : 40;
                int rawDir = Memory.peekInt(messageStart + dropDirOffset, false);
                int direction;
                switch (rawDir) {
                    case 0: direction = 1; break;
                    case 1: direction = 2; break;
                    case 2: direction = 3; break;
                    default: direction = 0; break;
                }
                MessageView2 spec = target.createElementSpec(0, 0, direction != 0 ? direction : 1);
                impressionLogger.dispatch(item.getThirdSubmessage(), owner.createBinding(recyclerView, spec));
            }
            ArenaMessage configPage = FlagServices.a;
            if (configPage == null) {
                configPage = FlagServices.a();
            }
            // A config flag byte and the owner's pressed state must both hold before the processor
            // call, and a null processor is skipped.
            if (Memory.peekByte(configPage.address + 84) != 0 && owner.pressed) {
                NodeTreeProcessor processor = owner.processor;
                if (processor != null) {
                    processor.E(owner.nodeId, 3);
                }
            }
        }
    }
}
