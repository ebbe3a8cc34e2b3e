// Stand-in for Play services' BasePendingResult: a result that is set once, with a latch that opens
// when it is. Subclasses make the result for a status under one of two names, createFailedResult or
// a; each of the two hands on to the other, so a subclass overrides one.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;

public abstract class BasePendingResult<R> {
    private final Object lock = new Object();
    public final CountDownLatch h = new CountDownLatch(1);
    private R result;

    protected BasePendingResult(Object clientOrHandler) {
    }

    protected BasePendingResult(Looper looper) {
    }

    protected R createFailedResult(Status status) {
        return a(status);
    }

    public R a(Status status) {
        return createFailedResult(status);
    }

    /** Sets the result; a second result throws IllegalStateException. */
    public final void setResult(R result) {
        synchronized (lock) {
            if (h.getCount() == 0) {
                throw new IllegalStateException("Result has already been set");
            }
            this.result = result;
            h.countDown();
        }
    }

    /** Completes with the result the subclass makes for the status, unless a result is set. */
    public final void m(Status status) {
        synchronized (lock) {
            if (h.getCount() != 0) {
                setResult(createFailedResult(status));
            }
        }
    }
}
