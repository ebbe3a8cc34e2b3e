package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Observer that lets a thread wait for the result of a single-value or completable stream: a holds
 * the value, b the error, c the subscription and d whether the wait was given up; b() waits, then
 * returns the value (null for a completable) or throws the error unchecked.
 */
public final class bvnr extends CountDownLatch implements SingleObserver, CompletableObserver {
    public Object a;
    public Throwable b;
    public Disposable c;
    public volatile boolean d;

    public bvnr() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.c = d;
        if (this.d) {
            d.dispose();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.a = value;
        countDown();
    }

    @Override
    public final void onError(Throwable e) {
        this.b = e;
        countDown();
    }

    public final void onComplete() {
        countDown();
    }

    public final Object b() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                this.d = true;
                Disposable upstream = this.c;
                if (upstream != null) {
                    upstream.dispose();
                }
                throw new RuntimeException(e);
            }
        }
        Throwable e = this.b;
        if (e != null) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        return this.a;
    }
}
