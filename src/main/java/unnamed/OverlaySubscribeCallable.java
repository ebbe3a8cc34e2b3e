/*
 * When called, subscribes an update action for an OverlayController to an observable built on that
 * controller's lifecycle, and returns the subscriber. The lifecycle is wrapped in a
 * LifecycleScheduler, then a LifecycleObservable, then an ObservableWrapper. The wrapper's source
 * receives a SubscriberAdapter, which wraps a ResultSubscriber, which wraps an
 * OverlayUpdateAction. A failure during subscribe is reported to ErrorReporter6 and rethrown as a
 * NullPointerException that keeps the original error as its cause.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class OverlaySubscribeCallable
    implements Callable {
    public final OverlayController controller;

    public OverlaySubscribeCallable(OverlayController overlayController) {
        controller = overlayController;
    }

    @Override
    public final Object call() {
        OverlayController overlayController = controller;
        LifecycleScheduler lifecycleScheduler = new LifecycleScheduler(overlayController.lifecycle);
        LifecycleObservable lifecycleObservable = new LifecycleObservable(lifecycleScheduler);
        Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
        ObservableWrapper observableWrapper = new ObservableWrapper(lifecycleObservable);
        Scheduler3 ioScheduler = ErrorReporter6.ioScheduler;
        OverlayUpdateAction updateAction = new OverlayUpdateAction(overlayController);
        ResultSubscriber resultSubscriber = new ResultSubscriber(updateAction);
        try {
            SubscribeHook registry = ErrorReporter6.registry;
            StreamSource source = observableWrapper.source;
            SubscriberAdapter subscriberAdapter = new SubscriberAdapter(resultSubscriber);
            try {
                SubscribeHook extensions = ErrorReporter6.extensions;
                ((Observable2) source).subscribe(subscriberAdapter);
                // The ResultSubscriber that wraps the update action is the value the call returns.
                return resultSubscriber;
            } catch (NullPointerException nullpointerexception) {
                // A NullPointerException from subscribe is rethrown as it is, without being
                // reported or wrapped.
                throw nullpointerexception;
            } catch (Throwable throwable) {
                // A fatal throwable is rethrown at once; any other throwable is reported before it
                // is wrapped.
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                NullPointerException nullpointerexception1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullpointerexception1.initCause(throwable);
                throw nullpointerexception1;
            }
        } catch (NullPointerException nullpointerexception) {
            // This also passes on the wrapper that the inner handler threw, so each failure is
            // reported only once.
            throw nullpointerexception;
        } catch (Throwable throwable1) {
            Throwable throwable = throwable1;
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException nullpointerexception2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullpointerexception2.initCause(throwable);
            throw nullpointerexception2;
        }
    }
}
