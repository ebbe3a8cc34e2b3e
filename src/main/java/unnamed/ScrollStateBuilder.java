/*
 * Captures a RecyclerView's scroll state into a native message tree. buildScrollState converts
 * pixel offsets, ranges and a target point to density-scaled units and picks a visible item
 * position. It writes each value into native memory together with a flag bit. The values go into
 * three child messages and the container itself. Before each write the code calls copyOnWrite when
 * the message's dirty, accessed or used flag is set. The children are then copied onto a
 * FlushingPart and flushed in order.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import libcore.io.Memory;

public final class ScrollStateBuilder {

    static FlushingPart buildScrollState(RecyclerView recyclerView, ElementsServices services, int targetX, int targetY, int visibleItemStrategy) {
        FlushingPart part;
        // Every pixel value below is divided by this factor; for example, 300 px at 2.0 becomes
        // 150.
        float density = services.a();
        boolean isRtl = ((ElementsView2) services.m()).rtlFlag.get();
        // If there is no layout manager or it cannot scroll on an axis, that axis gets 0 for both offset
        // and range.
        int scrollOffsetX = (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollHorizontally()) ? recyclerView.computeHorizontalScrollOffset() : 0;
        float scrollX = scrollOffsetX / density;
        float scrollY = ((recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollVertically()) ? recyclerView.computeVerticalScrollOffset() : 0) / density;

        // Stays -1 in two cases: the center hit finds no view, or the strategy is not 2 and the
        // layout manager is not a LinearLayoutManager.
        int visiblePosition = -1;
        if (visibleItemStrategy == 2) {
            // Position of the item under the center of the list.
            int cx = recyclerView.getWidth() / 2;
            int cy = recyclerView.getHeight() / 2;
            View hit = recyclerView.findChildViewUnder(cx, cy);
            if (hit != null) {
                RecyclerView.ViewHolder vh = ((LayoutParams) hit.getLayoutParams()).mViewHolder;
                // getAdapterPosition can itself return -1 for a holder that is no longer bound.
                visiblePosition = vh != null ? vh.getAdapterPosition() : -1;
            }
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // For a horizontal list (orientation 0) in RTL, the last visible position is reported
            // instead of the first.
            visiblePosition = isRtl && llm.getOrientation() == 0 ? llm.findLastVisibleItemPosition() : llm.findFirstVisibleItemPosition();
        }

        int scrollRangeX = (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollHorizontally()) ? recyclerView.computeHorizontalScrollRange() : 0;
        // Example for the RTL start offset: range 1000, width 400 and offset 100 give 500 px
        // before the density division.
        int measuredWidth = recyclerView.getMeasuredWidth();
        // In RTL the horizontal offset is measured from the right edge.
        float startScrollX = (isRtl ? scrollRangeX - measuredWidth - scrollOffsetX : scrollOffsetX) / density;
        float maxScrollX = scrollRangeX / density;
        float maxScrollY = ((recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollVertically()) ? recyclerView.computeVerticalScrollRange() : 0) / density;
        float scaledTargetX = targetX / density;
        float scaledTargetY = targetY / density;

        // The container receives the visible position, the start offset and the item count
        // directly, plus three child messages.
        FlushingLazyMessage container = new FlushingLazyMessage();
        LazyMessage2 send = new LazyMessage2();
        // A set accessed flag is cleared and triggers copyOnWrite before each field write; every
        // message below follows the same pattern.
        if (send.accessed) {
            send.accessed = false;
            send.copyOnWrite();
        }
        long sentFieldMask = send.message.a + 8;
        // Sets bit 1 of the flag byte at message.a + 8, then stores scrollX's raw float bits at
        // offset 12. The next write repeats this with bit 2 and offset 16 for scrollY.
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 1));
        Memory.pokeInt(send.address + 12, Float.floatToRawIntBits(scrollX), false);
        if (send.accessed) {
            send.accessed = false;
            send.copyOnWrite();
        }
        sentFieldMask = send.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 2));
        Memory.pokeInt(send.address + 16, Float.floatToRawIntBits(scrollY), false);
        // The finished child with the scroll offsets goes into the container's primary slot, which
        // is marked dirty only when the instance differs.
        BuiltMessage sendMessage = send.getBuilder();
        if (sendMessage != container.primaryChild) {
            container.primaryChild = sendMessage;
            container.primaryDirty = true;
        }

        if (container.dirty) {
            container.dirty = false;
            container.copyOnWrite();
        }
        sentFieldMask = container.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 2));
        boolean altLayout = FlushingLazyMessage.altLayout;
        // Offsets depend on the static altLayout flag. Position, start offset and item count go at
        // 12, 20 and 16 when it is set, and at 16, 28 and 20 otherwise.
        int visibleFieldOffset = true == altLayout ? 12 : 16;
        Memory.pokeInt(container.address + visibleFieldOffset, visiblePosition, false);
        if (container.dirty) {
            container.dirty = false;
            container.copyOnWrite();
        }
        sentFieldMask = container.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 16));
        visibleFieldOffset = true == altLayout ? 20 : 28;
        Memory.pokeInt(container.address + visibleFieldOffset, Float.floatToRawIntBits(startScrollX), false);

        // The second child holds the maximum scroll ranges and goes into the tertiary slot.
        FreshListMessage snapshotPayload = new FreshListMessage();
        if (snapshotPayload.used) {
            snapshotPayload.used = false;
            snapshotPayload.copyOnWrite();
        }
        sentFieldMask = snapshotPayload.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 1));
        Memory.pokeInt(snapshotPayload.address + 12, Float.floatToRawIntBits(maxScrollX), false);
        if (snapshotPayload.used) {
            snapshotPayload.used = false;
            snapshotPayload.copyOnWrite();
        }
        sentFieldMask = snapshotPayload.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 2));
        Memory.pokeInt(snapshotPayload.address + 16, Float.floatToRawIntBits(maxScrollY), false);
        SubMessage2 snapshotMessage = snapshotPayload.takeFresh();
        if (snapshotMessage != container.tertiaryChild) {
            container.tertiaryChild = snapshotMessage;
            container.tertiaryDirty = true;
        }

        // The third child holds the target point and goes into the secondary slot, so the slot
        // order differs from the build order.
        LazyMessage2 targetMessage = new LazyMessage2();
        if (targetMessage.accessed) {
            targetMessage.accessed = false;
            targetMessage.copyOnWrite();
        }
        sentFieldMask = targetMessage.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 1));
        Memory.pokeInt(targetMessage.address + 12, Float.floatToRawIntBits(scaledTargetX), false);
        if (targetMessage.accessed) {
            targetMessage.accessed = false;
            targetMessage.copyOnWrite();
        }
        sentFieldMask = targetMessage.message.a + 8;
        Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 2));
        Memory.pokeInt(targetMessage.address + 16, Float.floatToRawIntBits(scaledTargetY), false);
        BuiltMessage targetBuilt = targetMessage.getBuilder();
        if (targetBuilt != container.secondaryChild) {
            container.secondaryChild = targetBuilt;
            container.secondaryDirty = true;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The item count and its bit 4 are written only when there is an adapter.
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            if (container.dirty) {
                container.dirty = false;
                container.copyOnWrite();
            }
            sentFieldMask = container.message.a + 8;
            Memory.pokeByte(sentFieldMask, (byte) (Memory.peekByte(sentFieldMask) | 4));
            visibleFieldOffset = true == altLayout ? 16 : 20;
            Memory.pokeInt(container.address + visibleFieldOffset, itemCount, false);
        }
        // Unlike the earlier steps, this leaves the container dirty in both branches, calling
        // copyOnWrite first if it already was.
        if (container.dirty) {
            container.copyOnWrite();
        } else {
            container.dirty = true;
        }
        part = new FlushingPart(container.message);
        // Only non-null children are copied onto the part, so unset slots keep what FlushingPart's
        // constructor gave them.
        if (container.primaryChild != null) {
            part.primaryChild = container.primaryChild;
            part.primaryDirty = container.primaryDirty;
        }
        if (container.secondaryChild != null) {
            part.secondaryChild = container.secondaryChild;
            part.secondaryDirty = container.secondaryDirty;
        }
        if (container.tertiaryChild != null) {
            part.tertiaryChild = container.tertiaryChild;
            part.tertiaryDirty = container.tertiaryDirty;
        }
        // Flushing starts only after all three slots are assigned.
        part.flushPrimary();
        part.flushSecondary();
        part.flushTertiary();
        return part;
    }
}
