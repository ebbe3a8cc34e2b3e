package unnamed;

/**
 * An observable that hands on each value of the stream b after passing it through the mapper c.
 * A mapper that throws, or returns null, ends the stream with that error and cancels the source.
 */
public final class bvsn extends Observable2 {
    public final Observable2 b;
    public final Scheduler3 c;

    public bvsn(Observable2 source, Scheduler3 mapper) {
        this.b = source;
        this.c = mapper;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.b.subscribe(new MapObserver((bvkk) observer, this.c));
    }

    /** Maps each value on its way downstream; after an error or completion nothing more passes. */
    static final class MapObserver implements bvkk, Disposable {
        final bvkk downstream;
        final Scheduler3 mapper;
        Disposable upstream;
        boolean done;

        MapObserver(bvkk downstream, Scheduler3 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void c(Disposable disposable) {
            if (this.upstream != null) {
                disposable.dispose();
                ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
                return;
            }
            this.upstream = disposable;
            this.downstream.c(this);
        }

        @Override
        public final void b(Object value) {
            if (this.done) {
                return;
            }
            Object mapped;
            try {
                mapped = this.mapper.apply(value);
                if (mapped == null) {
                    throw new NullPointerException("The mapper function returned a null value.");
                }
            } catch (Throwable t) {
                if (t instanceof VirtualMachineError) {
                    throw (VirtualMachineError) t;
                }
                this.upstream.dispose();
                a(t);
                return;
            }
            this.downstream.b(mapped);
        }

        @Override
        public final void a(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.a(throwable);
        }

        @Override
        public final void fb() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.fb();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
