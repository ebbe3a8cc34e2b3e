/*
 * Consumer adapter passing each video id string to the director's handleVideoId; andThen uses the
 * j$ default composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class VideoIdConsumer implements Consumer {
    public final PlaybackDirector player;

    public VideoIdConsumer(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj) {
        // Non-String inputs throw ClassCastException at this cast.
        this.player.handleVideoId((String) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
