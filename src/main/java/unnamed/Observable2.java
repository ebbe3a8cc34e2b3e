package unnamed;

/**
 * Base of the app's streams. subscribe hands the subscriber to the subclass's subscribeActual;
 * only a NullPointerException may escape it, so any other failure comes out wrapped in one.
 */
public abstract class Observable2 {
    /** Default buffer size of the operators; the "rx2.buffer-size" system property may set it. */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    // The same value under the other names the callers read it by.
    public static final int bufferSize = BUFFER_SIZE;
    public static final int DEFAULT_BUFFER_SIZE = BUFFER_SIZE;
    public static final int DEFAULT_BUFFER = BUFFER_SIZE;
    public static final int DEFAULT = BUFFER_SIZE;
    public static final int defaultBufferSize = BUFFER_SIZE;
    public static final int defaultCapacity = BUFFER_SIZE;
    public static final int defaultConcurrency = BUFFER_SIZE;
    public static final int a = BUFFER_SIZE;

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
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public final void subscribeObserver(Object observer) {
        subscribe(observer);
    }

    /** The subscribe step itself, under the name some callers use for subscribeActual. */
    public final void k(Object subscriber) {
        subscribeActual(subscriber);
    }
}
