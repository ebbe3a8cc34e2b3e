/*
 * When called, it subscribes to the panel loader's hide-gesture stream and returns the observer it
 * subscribed. The stream is wrapped in bvrj with a HideGestureFilter. The bwhv observer is built
 * from a HideGestureConsumer plus bvnb's error and completion handlers.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscriptionCallable implements Callable {
    public final PanelPresenter presenter;
    public final CommandRouter commandRouter;

    public SubscriptionCallable(PanelPresenter presenter, CommandRouter commandRouter) {
        this.presenter = presenter;
        this.commandRouter = commandRouter;
    }

    @Override
    public final Object call() {
        PanelPresenter panelPresenter = this.presenter;
        Observable2 hideGestures = panelPresenter.panelLoader.gestureHandler.hideGestures;
        HideGestureFilter filter = new HideGestureFilter();
        Observable2 filteredGestures = new bvrj(hideGestures, filter);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        HideGestureConsumer consumer = new HideGestureConsumer(panelPresenter, commandRouter);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completeAction = bvnb.c;
        bwhv observer = new bwhv(consumer, errorConsumer, completeAction);
        // A NullPointerException from subscribeActual is rethrown as is. Any other throwable first
        // passes Exceptions.throwIfFatal and is reported to ErrorReporter6.onError. It is then
        // rethrown as the cause of a new NullPointerException.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            filteredGestures.subscribeActual(observer);
            return observer;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
