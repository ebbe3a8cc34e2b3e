/*
 * Handles a SingleVideoChangedEvent by pointing the PlaybackTarget at the new video's timeline and
 * player info, then empties its pending items and zeroes its counter so no earlier video's state
 * remains.
 */
package unnamed;

public final class PlaybackStateConsumer3 implements ValueConsumer {
    public final PlaybackTarget target;

    public PlaybackStateConsumer3(PlaybackTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        SingleVideoChangedEvent changed = (SingleVideoChangedEvent) event;
        SingleVideo video = changed.video;
        PlaybackTimeline timeline = video.getTimeline();
        target.timeline = timeline;
        target.playerInfo = video.getPlayerInfo();
        target.pendingItems.clear();
        target.counter = 0;
    }
}
