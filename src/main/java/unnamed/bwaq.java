package unnamed;

/**
 * Stream of the values of a, each turned into another by the mapper b.
 */
public final class bwaq extends bvkf {
    public final bvkj a;
    public final Scheduler3 b;

    public bwaq(bvkj source, Scheduler3 mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bwap((ObservableObserver) observer, this.b));
    }
}
