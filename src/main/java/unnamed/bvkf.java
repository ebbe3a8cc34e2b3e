package unnamed;

/**
 * Base of the app's observable streams: i subscribes an observer by handing it to the subclass's
 * e; only a NullPointerException may escape, so any other failure goes to ErrorReporter6.onError
 * and comes out wrapped in one.
 */
public abstract class bvkf implements bvkj, ConfigStream, EventStream, ReactiveSource {
    public abstract void e(Object observer);

    public final void i(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            if (e instanceof VirtualMachineError) {
                throw (VirtualMachineError) e;
            }
            if (e instanceof LinkageError) {
                throw (LinkageError) e;
            }
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Turns this stream into one that hands values on as the subscriber requests them: LATEST
     * keeps only the newest value not yet requested, BUFFER keeps every one of them.
     */
    public final Observable2 toFlowable(BackpressureMode mode) {
        if (mode == BackpressureMode.LATEST) {
            return new LatestStream(this);
        }
        return new BufferedStream(this, Observable2.BUFFER_SIZE);
    }

    /** Subscribes the observer through i. */
    public final void subscribe(Object observer) {
        i(observer);
    }

    /** Subscribes the observer through i. */
    public final void observe(Object observer) {
        i(observer);
    }

    /** Hands the observer straight to e. */
    public final void subscribeActual(Object observer) {
        e(observer);
    }

    /** Hands the observer straight to e. */
    public final void subscribeObserver(Object observer) {
        e(observer);
    }

    /** Hands the observer straight to e. */
    public final void deliverTo(Object observer) {
        e(observer);
    }

    /** Hands the observer straight to e. */
    public final void subscribeDirect(Object observer) {
        e(observer);
    }
}
