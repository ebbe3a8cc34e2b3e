/*
 * Subscribes a presenter to EmptyMarker3 events from its uiState. Each event goes through
 * LayoutUpdateConsumer and LayoutUpdateHandler, which set the host loader's continuation and call
 * cancel on the loader. call returns the subscribed CallbackObserver.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScrollEventSubscriber implements Callable {
    public final ContinuationPresenter presenter;

    public ScrollEventSubscriber(ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        ContinuationPresenter presenter = this.presenter;
        bvkf configLoader = presenter.uiState.getComponent(EmptyMarker3.class);
        LayoutUpdateHandler handler = new LayoutUpdateHandler(presenter);
        LayoutUpdateConsumer consumer =
                new LayoutUpdateConsumer(handler);
        ErrorRethrowerAlt errorRethrower = new ErrorRethrowerAlt();
        Action5 action = bvnb.c;
        // The observer's error consumer is an ErrorRethrowerAlt, so an error reaching it is thrown
        // again as RxRuntimeException.
        CallbackObserver subscriber = new CallbackObserver(consumer, errorRethrower, action);
        try {
            bvlt extensionRegistry = ErrorReporter6.t;
            // Subscription happens here; nothing is received before this call.
            configLoader.e(subscriber);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
    }
}
