package unnamed;

/**
 * Processes queued segment boundary events and forwards them to their segments.
 */
public final class SegmentEventDispatcher implements Runnable {
    public final EventQueue queue;

    public SegmentEventDispatcher(EventQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        EventQueue qq = queue;
        // run sets draining and never clears it.
        qq.draining = true;

        // Snapshot the queued events.
        Object[] buffer = qq.items;
        int limit = qq.size;
        EventList batch;
        if (limit == 0) {
            batch = EventArrayList.EMPTY;
        } else {
            // The batch covers the first size items of the buffer at this moment. An empty queue
            // uses the shared empty list.
            batch = new EventArrayList(buffer, limit);
        }

        int idx = 0;
        int sz;
        while (true) {
            EventArrayList list = (EventArrayList) batch;
            sz = list.length;
            // The loop returns here after the last event.
            if (idx >= sz) {
                return;
            }
            if (idx >= sz) {
                break;
            }
            Object token = list.elements[idx];
            // A null entry throws NullPointerException here before the cast.
            token.getClass();
            SegmentEvent event = (SegmentEvent) token;

            // Enter events go to dispatchStateChange, all others to dispatchPosition.
            if (event.type == EventType.ENTER) {
                // Events for an inactive cue are dropped by the cue's own active check.
                event.segment.dispatchStateChange(event.reversed, event.forced, event.muted, event.timeMillis);
            } else {
                event.segment.dispatchPosition(event.timeMillis);
            }
            idx++;
        }
        throw new IndexOutOfBoundsException(IndexMessages.elementIndex(idx, sz));
    }
}
