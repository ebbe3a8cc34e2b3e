package unnamed;

/**
 * Stream of the values of a, each turned by the mapper b before it is handed on. A mapper that
 * throws or returns null ends the stream with that error. Written from BatteryMonitor, which maps
 * its ticks through BatteryStatusMapper; no body of it appears in the tree.
 */
public final class MapObservable extends bvkf {
    public final bvkj a;
    public final Scheduler3 b;

    public MapObservable(bvkj source, Scheduler3 mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new MapObserver((ObservableObserver) observer, this.b));
    }

    /** Hands each mapped value on; after a failure it drops what still arrives. */
    static final class MapObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        final Scheduler3 mapper;
        Disposable upstream;
        boolean done;

        MapObserver(ObservableObserver downstream, Scheduler3 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void c(Disposable disposable) {
            if (this.upstream != null) {
                disposable.dispose();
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
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.upstream.dispose();
                a(e);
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
