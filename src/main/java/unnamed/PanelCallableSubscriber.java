package unnamed;

import java.util.concurrent.Callable;

public final class PanelCallableSubscriber implements Callable {

    public final PanelController2 panel;

    public PanelCallableSubscriber(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public Object call() {
        // Each sourceStream value goes to PanelEventSubscriber.
        bwhv subscriber = new bwhv(new PanelEventSubscriber(), bvnb.e, bvnb.c);
        Observable2 source = panel.sourceStream;
        try {
            bvlq connectable = ((bvqd) source).b;
            // The subscriber is attached before the count check, so it is already in place when
            // the first call connects.
            connectable.j(subscriber);
            // Connect the upstream on the first subscription.
            if (((bvqd) source).d.incrementAndGet() == 1) {
                connectable.a(((bvqd) source).c);
            }
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any other failure is passed to Exceptions.throwIfFatal and ErrorReporter6.onError, then rethrown inside a
            // NullPointerException with the failure as its cause.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
