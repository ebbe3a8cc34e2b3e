package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Processes queued segment boundary events and forwards them to their segments.
 */
public final class SegmentEventDispatcher implements Runnable {
    public final ImmutableList.Builder queue;

    public SegmentEventDispatcher(ImmutableList.Builder queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        ImmutableList.Builder qq = queue;

        // Snapshot the queued events.
        ImmutableList batch;
        // The batch covers the items added so far at this moment. An empty queue
        // uses the shared empty list.
        batch = qq.build();

        int idx = 0;
        int sz;
        while (true) {
            ImmutableList list = batch;
            sz = list.size();
            // The loop returns here after the last event.
            if (idx >= sz) {
                return;
            }
            if (idx >= sz) {
                break;
            }
            Object token = list.get(idx);
            // A null entry throws NullPointerException here before the cast.
            token.getClass();
            SegmentEvent event = (SegmentEvent) token;

            // Enter events go to dispatchStateChange, all others to dispatchPosition.
            if (event.type == EndpointType.ENTER) {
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
