package unnamed;

/**
 * Stream of the first value of a alone: it ends once that value has been passed on.
 */
public final class TakeFirstObservable extends bvkf {
    public final bvkj a;

    public TakeFirstObservable(bvkj source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new TakeFirstObserver((ObservableObserver) observer));
    }
}
