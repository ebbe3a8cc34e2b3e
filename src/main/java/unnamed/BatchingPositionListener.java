/*
 * Keeps at most one pending event in lastEventType, lastEventPosition and lastEventCount. Each
 * insert, remove or change either widens that pending range or first flushes it to the wrapped
 * callback and then becomes the new pending event, so the wrapped callback sees events in arrival
 * order. The final held event is sent only when the owner calls dispatchLastEvent.
 */
package unnamed;

/**
 * Wraps a {@link ListUpdateCallback} and merges consecutive events of the same kind over
 * neighbouring ranges into one call. Held events go out on the next event of another kind, or on
 * dispatchLastEvent. Moves are not batched.
 */
public final class BatchingPositionListener implements ListUpdateCallback {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;

    public final ListUpdateCallback wrapped;
    /**
     * TYPE_NONE means nothing is held; position and count are then stale and are read only while
     * the type says an event is held.
     */
    private int lastEventType = TYPE_NONE;
    private int lastEventPosition = -1;
    private int lastEventCount = -1;

    public BatchingPositionListener(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public final void dispatchLastEvent() {
        switch (lastEventType) {
            case TYPE_ADD:
                wrapped.onInserted(lastEventPosition, lastEventCount);
                break;
            case TYPE_REMOVE:
                wrapped.onRemoved(lastEventPosition, lastEventCount);
                break;
            case TYPE_CHANGE:
                wrapped.onChanged(lastEventPosition, lastEventCount);
                break;
            default:
                break;
        }
        lastEventType = TYPE_NONE;
    }

    @Override
    public final void onInserted(int position, int count) {
        // Merges when the new insert starts inside or right after the held range: held (5,3) plus
        // insert (8,2) becomes (5,5).
        if (lastEventType == TYPE_ADD && position >= lastEventPosition
                && position <= lastEventPosition + lastEventCount) {
            lastEventCount += count;
            lastEventPosition = Math.min(position, lastEventPosition);
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_ADD;
    }

    @Override
    public final void onRemoved(int position, int count) {
        // Merges when the held start falls within the new removal, as when removals repeat at or
        // before it: held (5,2) plus remove (3,2) becomes (3,4).
        if (lastEventType == TYPE_REMOVE && lastEventPosition >= position
                && lastEventPosition <= position + count) {
            lastEventCount += count;
            lastEventPosition = position;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_REMOVE;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Flushing first keeps the held event ahead of the move.
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count) {
        // Merges overlapping or touching ranges into their union: held (4,3), ending at 7, plus
        // change (6,4), ending at 10, becomes (4,6).
        if (lastEventType == TYPE_CHANGE
                && !(position > lastEventPosition + lastEventCount
                        || position + count < lastEventPosition)) {
            int previousEnd = lastEventPosition + lastEventCount;
            lastEventPosition = Math.min(position, lastEventPosition);
            lastEventCount = Math.max(previousEnd, position + count) - lastEventPosition;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = TYPE_CHANGE;
    }
}
