package unnamed;

/**
 * Single of the value of a, turned into another by the mapper b.
 */
public final class bwfj extends bvkq {
    public final bvkq a;
    public final Scheduler3 b;

    public bwfj(bvkq source, Scheduler3 mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void d(Object observer) {
        this.a.b(new bwfi((SingleObserver) observer, this.b));
    }
}
