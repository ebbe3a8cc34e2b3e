package unnamed;

/**
 * Stream of the values of a, leaving out each value that the comparer b finds equal to the one
 * before.
 */
public final class bvza extends bvkf {
    public final bvkj a;
    public final bvlu b;

    public bvza(bvkj source, bvlu comparer) {
        this.a = source;
        this.b = comparer;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bvyz((ObservableObserver) observer, this.b));
    }
}
