/*
 * Decides whether a main-thread scope may start. It returns true when no real span is active, or
 * when the active span marks itself as main-thread; in that case it throws WrongThreadException
 * off the main thread. Any other active span gives false.
 */
package unnamed;

public final class TraceGuard {
    public static final boolean isMainThreadSpan() {
        TraceSpan traceSpan = TraceRegistry.current.get().currentSpan;
        boolean result = true;
        if (traceSpan != null && !traceSpan.equals(NoopTrace.INSTANCE)) {
            if (traceSpan instanceof MainThreadMarker && ((MainThreadMarker) traceSpan).isMainThread()) {
                if (!MainThread.isMainThread(Thread.currentThread())) {
                    throw new WrongThreadException("Must be called on the main thread");
                }
            } else {
                result = false;
            }
        }
        return result;
    }
}
