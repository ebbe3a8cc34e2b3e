package unnamed;

/**
 * Stream of the one value a, followed by the end.
 */
public final class bwan extends bvkf {
    public final Object a;

    public bwan(Object value) {
        this.a = value;
    }

    @Override
    public final void e(Object observer) {
        bvkk downstream = (bvkk) observer;
        Emission emission = new Emission();
        downstream.c(emission);
        if (!emission.disposed) {
            downstream.b(this.a);
            if (!emission.disposed) {
                downstream.fb();
            }
        }
    }

    /** Lets the observer stop the value or the end from being handed over. */
    static final class Emission implements Disposable {
        volatile boolean disposed;

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
