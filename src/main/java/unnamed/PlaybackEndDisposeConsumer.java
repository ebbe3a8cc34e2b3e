/*
 * On each PlaybackEndEvent, disposes whatever the held DisposableRef currently refers to, through
 * DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackEndDisposeConsumer implements ValueConsumer {
    public final DisposableRef disposable;

    public PlaybackEndDisposeConsumer(DisposableRef disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackEndEvent endEvent = (PlaybackEndEvent) obj;
        // The cast needs the DisposableRef to be an AtomicReference at runtime; otherwise
        // ClassCastException is thrown.
        DisposableHelper.dispose((AtomicReference) this.disposable);
    }
}
