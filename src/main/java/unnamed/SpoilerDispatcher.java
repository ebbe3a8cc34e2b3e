/*
 * Picks which blackout entry applies at a playback position and hands the result to a
 * RenderListener on the manager's main handler. It posts either a dispatch task carrying the entry
 * or a clearing task.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SpoilerDispatcher {
    public final String key;
    public final RenderListener sink;
    final StreamInfo2 source;
    public final FastZapManager handlerHost;

    public SpoilerDispatcher(FastZapManager handlerHost, String key, RenderListener sink, StreamInfo2 source) {
        this.key = key;
        this.sink = sink;
        this.source = source;
        this.handlerHost = handlerHost;
    }

    // Posts the overlay whose time range contains the position, or a clearing task if none does.
    public final void dispatchAt(long positionMillis) {
        StreamInfo2 info = this.source;
        TenxBlackouts blackouts = info.format;
        TenxOverlayInfo active = null;

        if (blackouts != null) {
            // The position is converted to microseconds and compared with each entry's bounds in
            // list order.
            long timeMicros = TimeUnit.MILLISECONDS.toMicros(positionMillis);
            int size = ((IndexedList) ((BlackoutsRenderer) blackouts).blackouts).size;

            for (int i = 0; i < size; i++) {
                List list = ((BlackoutsRenderer) blackouts).blackouts;
                TenxOverlayInfo current = (TenxOverlayInfo) list.get(i);
                long end = current.getEndMillis();

                // An entry is taken only when the position is at or past its getEndMillis value
                // and below its getStartMillis value; the first such entry ends the scan.
                if (timeMicros >= end) {
                    long start = current.getStartMillis();
                    if (timeMicros < start) {
                        active = current;
                        break;
                    } else {
                        continue;
                    }
                }
            }
        }

        // With no blackouts or no selected entry, the sink still gets a clearing task, which
        // passes a null state so the overlay is faded out.
        if (blackouts != null && active != null) {
            FastZapManager handler = this.handlerHost;
            RenderListener target = this.sink;
            SpoilerDispatchTask task = new SpoilerDispatchTask(target, blackouts, active);
            handler.mainHandler.post(task);
        } else {
            FastZapManager handler = this.handlerHost;
            RenderListener target = this.sink;
            ClearSpoilerTask clear = new ClearSpoilerTask(target);
            handler.mainHandler.post(clear);
        }
    }
}
