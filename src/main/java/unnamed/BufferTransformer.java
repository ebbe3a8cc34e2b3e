/*
 * Wraps a source Observable2 in a bvss built from a scheduler chosen by mode and
 * Observable2.BUFFER_SIZE, so transform and a give the same result for the same source.
 */
package unnamed;

/**
 * Mode 1 uses MainThreadSchedulerHolder.a and mode 2 uses DefaultStreamSchedulers.b. Any other mode returns the source unchanged.
 */
public final class BufferTransformer implements bvjy {
    public final int mode;

    public BufferTransformer(int mode) {
        this.mode = mode;
    }

    /** The same as {@link #a}, under the name PlayerSettingsManagerProvider calls. */
    public final bygr transform(Observable2 source) {
        return a(source);
    }

    @Override
    public final bygr a(Observable2 source) {
        // The mode is final, so one instance takes the same branch on every call; for example, a
        // mode 2 instance never reads MainThreadSchedulerHolder.a, so it is unaffected when that
        // value is null.
        int mode = this.mode;
        bvss result;
        if(mode != 1) {
            if(mode != 2) {
                return source;
            }

            Scheduler2 scheduler = DefaultStreamSchedulers.b;
            Scheduler3 schedulerHook = ErrorReporter6.g;
            int bufferSize = Observable2.BUFFER_SIZE;
            // getClass() makes a null DefaultStreamSchedulers.b throw NullPointerException here
            // with no message, unlike the explicit "scheduler == null" check in mode 1.
            scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            result = new bvss(source, scheduler, bufferSize);
            Scheduler3 assemblyHook = ErrorReporter6.j;
        }
        else {
            Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            if(scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }

            Scheduler3 schedulerHook = MainThreadSchedulerHooks.b;
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            result = new bvss(source, scheduler, bufferSize);
            Scheduler3 assemblyHook = ErrorReporter6.j;
        }

        source = result;
        return source;
    }
}
