/*
 * On call, subscribes a StateSetter to the presenter's stateStream, so each remaining-height value
 * is stored in the presenter's state field, and returns the observer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StateSubscribeCallable implements Callable {
    public final AbstractPanelPresenter presenter;

    public StateSubscribeCallable(AbstractPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        AbstractPanelPresenter presenter = this.presenter;
        StateSetter stateSetter = new StateSetter(presenter);
        bwhv observer = new bwhv(stateSetter, bvnb.e, bvnb.c);
        Observable2 stateStream = presenter.stateStream;
        // A NullPointerException passes through unchanged; other non-fatal errors are reported to
        // ErrorReporter6 and wrapped in a NullPointerException.
        try {
            stateStream.subscribeActual(observer);
            return observer;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
