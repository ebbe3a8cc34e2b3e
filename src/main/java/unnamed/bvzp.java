package unnamed;

/**
 * Stream of the values of a that the predicate b accepts.
 */
public final class bvzp extends bvkf {
    public final bvkj a;
    public final bvmb b;

    public bvzp(bvkj source, bvmb predicate) {
        this.a = source;
        this.b = predicate;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bvzo((ObservableObserver) observer, this.b));
    }
}
