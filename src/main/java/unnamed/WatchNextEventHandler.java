/*
 * Updates the scheduler's airing and prefetch offset from watch-next events, and VideoTimeHandler
 * reads both later. A response event sets the airing from the response's end-screen data and picks
 * a fresh offset. A reset event clears the airing and restores the minimum offset. Other events
 * change nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.time.Duration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class WatchNextEventHandler extends FunctionReference implements Function1 {
    public WatchNextEventHandler(Object obj) {
        super(1, obj, WatchNextScheduler.class, "onWatchNextEvent", "onWatchNextEvent(Lcom/google/android/apps/youtube/unplugged/watch/watchnext/WatchNextEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WatchNextEvent watchNextEvent = (WatchNextEvent) obj;
        watchNextEvent.getClass();
        boolean isResponseEvent = watchNextEvent instanceof WatchNextResponseEvent;
        WatchNextScheduler watchNextScheduler = (WatchNextScheduler) this.receiver;
        if (isResponseEvent) {
            WatchNextResponseEvent watchNextResponseEvent = (WatchNextResponseEvent) watchNextEvent;
            WatchNextResponseModel watchNextResponseModel = watchNextResponseEvent.response;
            // The end-screen result may be null, and it is stored either way.
            PlayerStateMessage endScreen = WatchNextHelper.getEndScreen(watchNextResponseModel);
            watchNextScheduler.currentAiring = endScreen;
            Duration duration;
            if (endScreen != null) {
                long j = endScreen.startTimeMillis;
                long j2 = endScreen.endTimeMillis;
                // Start must be strictly before end, so the bound passed to nextInt is positive.
                // Example: start 100 and end 160 give seconds 100 through 159. Equal or reversed
                // times use the minimum duration.
                if (j < j2) {
                    // Pick a random prefetch point inside the airing.
                    duration = Duration.ofSeconds(j + watchNextScheduler.random.nextInt((int) (j2 - j)));
                    duration.getClass();
                } else {
                    duration = Timeouts2.minimumDuration;
                    duration.getClass();
                }
            } else {
                duration = Timeouts2.minimumDuration;
                duration.getClass();
            }
            watchNextScheduler.prefetchOffset = duration;
            // Only responses marked as coming from the sequencer are added to the updater's cache,
            // which the prefetch check in VideoTimeHandler scans.
            if (watchNextResponseEvent.isFromSequencer) {
                watchNextScheduler.updater.cache.add(watchNextResponseModel);
            }
        } else if (watchNextEvent instanceof WatchNextResetEvent) {
            watchNextScheduler.currentAiring = null;
            Duration duration2 = Timeouts2.minimumDuration;
            duration2.getClass();
            watchNextScheduler.prefetchOffset = duration2;
        }
        return Unit.INSTANCE;
    }
}
