/*
 * Pairs each incoming item with the video of the event fixed at construction, as an
 * android.util.Pair with the video first.
 */
package unnamed;

import android.util.Pair;

public final class VideoPairMapper implements Scheduler3 {
    public final SingleVideoChangedEvent event;

    public VideoPairMapper(SingleVideoChangedEvent event) {
        this.event = event;
    }

    @Override
    public final Object apply(Object o) {
        SingleVideoChangedEvent event = this.event;
        return new Pair<>(event.video, o);
    }
}
