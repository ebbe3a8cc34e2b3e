package unnamed;

/**
 * An observable that hands on everything the stream b emits, so that the providers give out a
 * stream of the processor without the processor itself.
 */
public final class bvtc extends Observable2 {
    public final Observable2 b;

    public bvtc(Observable2 source) {
        this.b = source;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.b.subscribe(new ObservableFromSource.HidingObserver((bvkk) observer));
    }
}
