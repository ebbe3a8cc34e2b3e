/*
 * Builds a bvyp over a LifecycleScheduler for the panel's lifecycleOwner, wraps it in an
 * IgnoreElementsCompletable, and subscribes a ResultSubscriber whose action clears
 * panel.disposables. It then returns that subscriber. A NullPointerException passes through
 * unchanged. Any other Throwable goes through Exceptions.throwIfFatal and ErrorReporter6.onError
 * and is rethrown as the cause of a new NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PanelLifecycleCallable implements Callable {

    public final PanelController2 panel;

    public PanelLifecycleCallable(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public Object call() {
        PanelController2 panel = this.panel;
        bvyp lifecycleSource = new bvyp(new LifecycleScheduler(panel.lifecycleOwner));
        IgnoreElementsCompletable lifecycleStream = new IgnoreElementsCompletable(lifecycleSource);
        DisposableBag disposables = panel.disposables;
        // The lambda captures the bag read on the line above, so it clears that DisposableBag even
        // if panel.disposables later points elsewhere.
        Action5 clearDisposables = () -> disposables.clear();
        ResultSubscriber observer = new ResultSubscriber(clearDisposables);
        try {
            bvkj upstream = lifecycleStream.a;
            IgnoreElementsObserver innerObserver = new IgnoreElementsObserver(observer);
            // Casting upstream to bvkf and calling e attaches the inner observer, and a
            // ClassCastException from the cast is wrapped by the handlers below.
            try {
                ((bvkf) upstream).e(innerObserver);
                return observer;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            // A NullPointerException from the inner block, including one it wrapped itself, is
            // rethrown unchanged, so the outer wrapping applies only to failures in the two lines
            // before the inner try.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }
}
