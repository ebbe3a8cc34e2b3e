/*
 * On call, subscribes to PanelPresenter's topOffsetFlow and hands each value to topOffsetSubject,
 * the fourth input of the remaining-height calculation, then returns the observer. The presenter
 * must be a PanelPresenter.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TopOffsetSubscribeCallable implements Callable {
    public final AbstractPanelPresenter presenter;

    public TopOffsetSubscribeCallable(AbstractPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        AbstractPanelPresenter presenter = this.presenter;
        bwjb topOffsetSubject = presenter.topOffsetSubject;
        ValueConsumer onNext = value -> topOffsetSubject.b(value);
        bwhv observer = new bwhv(onNext, bvnb.e, bvnb.c);
        Observable2 topOffsetFlow = ((PanelPresenter) presenter).topOffsetFlow;
        // A NullPointerException passes through unchanged; other non-fatal errors are reported to
        // ErrorReporter6 and wrapped in a NullPointerException.
        try {
            topOffsetFlow.subscribeActual(observer);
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
