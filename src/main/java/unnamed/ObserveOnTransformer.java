/*
 * Wraps a source Observable2 in a bvum built from a mode-chosen scheduler and a request flag,
 * taking no buffer size, unlike BufferTransformer, which builds a bvss with
 * Observable2.BUFFER_SIZE.
 */
package unnamed;

/**
 * Mode 1 uses MainThreadSchedulerHolder.a and mode 2 uses DefaultStreamSchedulers.b. Any other mode returns the source unchanged.
 */
public final class ObserveOnTransformer implements bvjy {
    public final int mode;

    public ObserveOnTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final bygr a(Observable2 source) {
        int mode = this.mode;
        bvum result;
        if(mode != 1) {
            if(mode != 2) {
                return source;
            }

            Scheduler2 scheduler = DefaultStreamSchedulers.b;
            Scheduler3 schedulerHook = ErrorReporter6.g;
            // getClass() throws NullPointerException with no message when
            // DefaultStreamSchedulers.b is null.
            scheduler.getClass();
            // requestOn is false only when the source is a bvqm, and true for every other source;
            // mode 1 computes it the same way before building the bvum.
            boolean requestOn = !(source instanceof bvqm);
            result = new bvum(source, scheduler, requestOn);
            Scheduler3 assemblyHook = ErrorReporter6.j;
        }
        else {
            Scheduler2 scheduler = MainThreadSchedulerHolder.a;
            // A null MainThreadSchedulerHolder.a fails when apply runs, not at construction.
            if(scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }

            Scheduler3 schedulerHook = MainThreadSchedulerHooks.b;
            boolean requestOn = !(source instanceof bvqm);
            result = new bvum(source, scheduler, requestOn);
            Scheduler3 assemblyHook = ErrorReporter6.j;
        }

        source = result;
        return source;
    }
}
