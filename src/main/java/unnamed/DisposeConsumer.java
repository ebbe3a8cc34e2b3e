/*
 * On each PlaybackEndEvent, disposes everything in the held DisposableBag.
 */
package unnamed;

public final class DisposeConsumer implements ValueConsumer {
    public final DisposableBag disposables;

    public DisposeConsumer(DisposableBag disposableBag) {
        this.disposables = disposableBag;
    }

    @Override
    public final void accept(Object obj) {
        // A value of any other type fails this cast, so dispose is skipped.
        PlaybackEndEvent endEvent = (PlaybackEndEvent) obj;
        this.disposables.dispose();
    }
}
