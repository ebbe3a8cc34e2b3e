package unnamed;

/**
 * The shared form of the connectable stream a: the first observer connects it, and when the last
 * observer has disposed its subscription the connection is disposed, so the next observer starts a
 * new one. Written from BatteryMonitor, whose battery stream it is; no body of it appears in the
 * tree.
 */
public final class RefCountObservable extends bvkf {
    public final ConnectablePublishObservable a;
    private int subscribers;
    private Disposable connection;

    public RefCountObservable(ConnectablePublishObservable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        boolean connect;
        synchronized (this) {
            this.subscribers++;
            connect = this.subscribers == 1;
        }
        this.a.i(new CountedObserver((ObservableObserver) observer));
        if (connect) {
            Disposable connected = this.a.connect();
            boolean unused;
            synchronized (this) {
                unused = this.subscribers == 0;
                if (!unused) {
                    this.connection = connected;
                }
            }
            if (unused) {
                connected.dispose();
            }
        }
    }

    /** Called once for each observer that leaves; the last one takes the connection down. */
    final void release() {
        Disposable toDispose = null;
        synchronized (this) {
            this.subscribers--;
            if (this.subscribers == 0) {
                toDispose = this.connection;
                this.connection = null;
            }
        }
        if (toDispose != null) {
            toDispose.dispose();
        }
    }

    /** Hands everything on and tells the stream once when its observer leaves or the stream ends. */
    final class CountedObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        Disposable upstream;
        boolean released;

        CountedObserver(ObservableObserver downstream) {
            this.downstream = downstream;
        }

        private void releaseOnce() {
            boolean first;
            synchronized (this) {
                first = !this.released;
                this.released = true;
            }
            if (first) {
                release();
            }
        }

        @Override
        public final void c(Disposable disposable) {
            this.upstream = disposable;
            this.downstream.c(this);
        }

        @Override
        public final void b(Object value) {
            this.downstream.b(value);
        }

        @Override
        public final void a(Throwable throwable) {
            releaseOnce();
            this.downstream.a(throwable);
        }

        @Override
        public final void fb() {
            releaseOnce();
            this.downstream.fb();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            releaseOnce();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
