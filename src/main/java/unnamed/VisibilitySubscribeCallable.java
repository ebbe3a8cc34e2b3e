/*
 * When called, subscribes a VisibilityBinder built from the panel dependencies to the sheet
 * source's end flow and returns the subscriber, so the caller holds the resulting subscription.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class VisibilitySubscribeCallable implements Callable {

    public final EngagementPanelDependencies dependencies;

    public VisibilitySubscribeCallable(EngagementPanelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object call() {
        final EngagementPanelDependencies dep = dependencies;
        // The end flow is fetched at call time, not at construction, so it is whatever stream
        // heightCalculator returns when call() runs.
        Observable2 endFlow = dep.heightCalculator.getEndFlow();
        VisibilityBinder binder = new VisibilityBinder(dep);
        bwhv subscriber =
                new bwhv(binder, bvnb.e, bvnb.c);
        try {
            endFlow.subscribeActual(subscriber);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown first; other throwables reach ErrorReporter6 and leave
            // wrapped in a NullPointerException that keeps the cause.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
