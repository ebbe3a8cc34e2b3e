/*
 * Tracks the latest vertical offset and extent from layout callbacks and, on an initial layout
 * pass, posts a state update through the held Litho context when the extent changed at a
 * non-decreasing offset.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

final class ContentHeightTracker implements gbh
{
    private int lastOffset = -1;
    private int lastExtent = -1;
    public volatile ComponentContext listener;

    public ContentHeightTracker(ComponentContext listener)
    {
        this.listener = listener;
    }

    /**
     * Lower offsets store nothing and return false; otherwise the pair is stored, and true means
     * the extent differed. Starting from -1, -1: (0, 500) gives true, (0, 500) false, (-5, 900)
     * false.
     */
    private synchronized boolean recordChange(int verticalOffset, int verticalExtent)
    {
        boolean changed = false;

        if (verticalOffset >= this.lastOffset)
        {
            if (verticalExtent != this.lastExtent)
            {
                changed = true;
            }

            this.lastOffset = verticalOffset;
            this.lastExtent = verticalExtent;
        }

        return changed;
    }

    @Override
    public final void a(
        int verticalOffset,
        int verticalOffsetMax,
        int verticalExtent,
        boolean initLayoutPass)
    {
        boolean changed = recordChange(verticalOffset, verticalExtent);

        // Read once so the null check and the call use the same volatile value.
        ComponentContext listener = this.listener;

        if (initLayoutPass && listener != null && changed)
        {
            int typeId = ScrollableContainerComponent.typeId;
            if (listener.d != null)
            {
                listener.d(new ggu(1), "updateState:ScrollableContainerComponent.onContentHeightChanged");
            }
        }
    }
}
