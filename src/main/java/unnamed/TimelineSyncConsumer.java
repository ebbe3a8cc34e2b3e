/*
 * Consumer adapter forwarding each TimelineUpdate to the director's syncTimeline; andThen uses the
 * j$ default composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TimelineSyncConsumer implements Consumer {
    public final PlaybackDirector player;

    public TimelineSyncConsumer(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any other input type.
        this.player.syncTimeline((TimelineUpdate) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
