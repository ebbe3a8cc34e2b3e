package unnamed;

/**
 * Single of the first value of a stream a, or of the default value b when the stream ends without
 * one.
 */
public final class bvzl extends bvkq {
    public final bvkj a;
    public final Object b;

    public bvzl(bvkj source, Object defaultValue) {
        this.a = source;
        this.b = defaultValue;
    }

    @Override
    public final void d(Object observer) {
        this.a.i(new bvzk((SingleObserver) observer, this.b));
    }
}
