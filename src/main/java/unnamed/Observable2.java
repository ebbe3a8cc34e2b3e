package unnamed;

/**
 * Base of the app's streams. subscribe hands the subscriber to the subclass's subscribeActual;
 * only a NullPointerException may escape it, so any other failure goes to ErrorReporter6.onError
 * and comes out wrapped in one.
 */
public abstract class Observable2 implements bygr, EventStream {
    /** Default buffer size of the operators; the "rx2.buffer-size" system property may set it. */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public abstract void subscribeActual(Object subscriber);

    public final void subscribe(Object subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("subscriber is null");
        }
        try {
            subscribeActual(subscriber);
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

    public final void subscribeObserver(Object observer) {
        subscribe(observer);
    }
}
