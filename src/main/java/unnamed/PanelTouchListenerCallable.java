/*
 * Subscribes a PanelTouchListenerSetter for the given panel and layout to panel.touchEvents, which
 * must be a bvqd. The subscriber is registered on the bvqd's field b, and the counter in field d
 * decides when b.a is called with field c. It then returns the subscriber. A NullPointerException
 * is rethrown as is, and any other failure goes to Exceptions.throwIfFatal and
 * ErrorReporter6.onError and then becomes the cause of a new NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.engagementpanel.util.InterceptTouchListenerLinearLayout;

import java.util.concurrent.Callable;

public final class PanelTouchListenerCallable implements Callable {

    public final PanelController2 panel;
    public final InterceptTouchListenerLinearLayout touchLayout;

    public PanelTouchListenerCallable(PanelController2 panel,
                                      InterceptTouchListenerLinearLayout touchLayout) {
        this.panel = panel;
        this.touchLayout = touchLayout;
    }

    @Override
    public Object call() {
        bwhv subscriber = new bwhv(new PanelTouchListenerSetter(panel, touchLayout), bvnb.e, bvnb.c);
        Observable2 touchEvents = panel.touchEvents;
        try {
            // An Observable2 that is not a bvqd fails this cast, and the handler below wraps the
            // resulting ClassCastException.
            bvlq connectable = ((bvqd) touchEvents).b;
            connectable.j(subscriber);
            // Connect the upstream on the first subscription.
            if (((bvqd) touchEvents).d.incrementAndGet() == 1) {
                connectable.a(((bvqd) touchEvents).c);
            }
            // Only the call that moves d from 0 to 1 calls b.a, and every call returns its own
            // subscriber.
            return subscriber;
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
    }
}
