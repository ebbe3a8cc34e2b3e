/*
 * Consumer that wraps PendingLists in a PlaylistEvent and emits it on the current session's
 * playlist channel.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PendingListsConsumer implements Consumer {
    public final PlaybackDirector player;

    public PendingListsConsumer(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj) {
        // player.session is read per call, so the event reaches whichever session is current then.
        PlaybackDirector player = this.player;
        PendingLists pendingLists = (PendingLists) obj;
        player.session.events.playlistEventSubject().emit(new PlaylistEvent(pendingLists));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
