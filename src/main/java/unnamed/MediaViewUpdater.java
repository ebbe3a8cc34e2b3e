/*
 * A consumer that applies a fixed media-view value to each SabrPlaybackDelegate it receives, by
 * calling updateMediaView under the CommandLock class monitor.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class MediaViewUpdater implements Consumer {
    public final boolean hasMediaView;

    public MediaViewUpdater(boolean hasMediaView) {
        this.hasMediaView = hasMediaView;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SabrPlaybackDelegate controller = (SabrPlaybackDelegate) obj;
        boolean hasMediaView = this.hasMediaView;
        synchronized (CommandLock.class) {
            // The boolean that updateMediaView returns is discarded here.
            controller.updateMediaView(hasMediaView);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
