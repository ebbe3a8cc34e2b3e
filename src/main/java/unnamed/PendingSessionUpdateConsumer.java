/*
 * Forwards each pair of strings to the director's pending session as an update with the flag
 * false. When no session is pending, the pair is dropped.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class PendingSessionUpdateConsumer implements BiConsumer {
    public final PlaybackDirector player;

    public PendingSessionUpdateConsumer(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PlaybackDirector player = this.player;
        String str = (String) obj;
        String str2 = (String) obj2;
        PlaybackSession session = player.pendingSession;
        if (session != null) {
            session.update(str, str2, false);
        }
    }

    /**
     * This runs this consumer and then the given one, through the desugared default method.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer$_CC.$default$andThen(this, consumer);
    }
}
