/*
 * Consumer that applies one captured boolean to each playback delegate it receives, calling
 * updateMediaView under the CommandLock class monitor.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PrefetchFlagConsumer implements Consumer {
    public final boolean enabled;

    public PrefetchFlagConsumer(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        SabrPlaybackDelegate sabrPlaybackDelegate = (SabrPlaybackDelegate) obj;
        boolean enabled = this.enabled;
        // Each delegate takes and releases the lock separately, so other locked work can run
        // between one delegate and the next.
        synchronized (CommandLock.class) {
            sabrPlaybackDelegate.updateMediaView(enabled);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
