package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a shared stream (SharedStream, AutoConnectStream): subscribed once to the
 * source, it hands every value, the error or the completion to each observer that joined it
 * through PublishHandler. An observer that disposes leaves it; after the end it takes no more
 * observers, and the holder's reference is cleared so the next subscriber starts a new one.
 */
final class PublishConnection extends AtomicReference<Disposable> implements ObservableObserver, Disposable {
    private final AtomicReference<PublishConnection> holder;
    private final CopyOnWriteArrayList<ObservableObserver> observers = new CopyOnWriteArrayList<>();
    final AtomicBoolean connected = new AtomicBoolean();
    private volatile boolean done;

    PublishConnection(AtomicReference<PublishConnection> holder) {
        this.holder = holder;
    }

    /** Adds an observer, handing it a disposable that removes it again; false after the end. */
    boolean add(final ObservableObserver observer) {
        synchronized (this) {
            if (done) {
                return false;
            }
            observers.add(observer);
        }
        observer.c(new Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
        return true;
    }

    @Override
    public void c(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void b(Object value) {
        for (ObservableObserver observer : observers) {
            observer.b(value);
        }
    }

    @Override
    public void a(Throwable throwable) {
        synchronized (this) {
            done = true;
        }
        holder.compareAndSet(this, null);
        for (ObservableObserver observer : observers) {
            observer.a(throwable);
        }
        observers.clear();
    }

    @Override
    public void fb() {
        synchronized (this) {
            done = true;
        }
        holder.compareAndSet(this, null);
        for (ObservableObserver observer : observers) {
            observer.fb();
        }
        observers.clear();
    }

    @Override
    public void dispose() {
        holder.compareAndSet(this, null);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    /** The live connection of holder, a new one when it has none or it has ended. */
    static PublishConnection current(AtomicReference<PublishConnection> holder) {
        while (true) {
            PublishConnection connection = holder.get();
            if (connection != null && !connection.done && !connection.isDisposed()) {
                return connection;
            }
            PublishConnection fresh = new PublishConnection(holder);
            if (holder.compareAndSet(connection, fresh)) {
                return fresh;
            }
        }
    }
}
