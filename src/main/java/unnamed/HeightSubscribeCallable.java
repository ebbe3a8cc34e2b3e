/*
 * On call, maps PanelPresenter's heightSource through PanelHeightMapper via bvsn and subscribes an
 * observer that hands each mapped value to the presenter's heightFlow. It returns that observer to
 * the caller. The presenter must be a PanelPresenter, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HeightSubscribeCallable implements Callable {
    public final AbstractPanelPresenter presenter;

    public HeightSubscribeCallable(AbstractPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        PanelHeightMapper mapper = new PanelHeightMapper();
        AbstractPanelPresenter presenter = this.presenter;
        bwjb heightSource = ((PanelPresenter) presenter).heightSource;
        Observable2 mappedHeight = new bvsn(heightSource, mapper);
        bwjb heightFlow = presenter.heightFlow;
        ValueConsumer onNext = value -> heightFlow.b(value);
        bwhv observer = new bwhv(onNext, bvnb.e, bvnb.c);
        // A NullPointerException from subscribing passes through; other non-fatal errors are
        // reported to ErrorReporter6 and rethrown as a NullPointerException with the original as
        // cause.
        try {
            mappedHeight.subscribeActual(observer);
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
