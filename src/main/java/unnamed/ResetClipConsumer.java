/*
 * Consumer that resets one clip entry: it sets the entry's stream dispatcher to IDLE and then
 * clears the entry's clip under CommandLock, the same steps as ClipEntry.close.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResetClipConsumer implements Consumer {

    public ResetClipConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ClipEntry clipEntry = (ClipEntry) obj;
        StreamController streamSession = clipEntry.source;
        streamSession.dispatcher.state = PlaybackStatusCode.IDLE;
        synchronized (CommandLock.class) {
            clipEntry.clip = null;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
