/*
 * Subscribes a presenter to EpgFabVisibilityChangeEvent values from its uiState. Each event is
 * passed through PresenterEventConsumer and PresenterEventHandler to updateLoadingVisibility. call
 * returns the subscribed CallbackObserver.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SignInEventSubscriber implements Callable {
    public final ContinuationPresenter presenter;

    public SignInEventSubscriber(ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        ContinuationPresenter presenter = this.presenter;
        bvkf configLoader = presenter.uiState.getComponent(EpgFabVisibilityChangeEvent.class);
        PresenterEventHandler handler = new PresenterEventHandler(presenter);
        PresenterEventConsumer consumer = new PresenterEventConsumer(handler);
        ErrorRethrower12 errorRethrower = new ErrorRethrower12();
        Action5 action = bvnb.c;
        // Errors delivered to this observer reach ErrorRethrower12, which throws them again inside
        // RxRuntimeException.
        CallbackObserver subscriber = new CallbackObserver(consumer, errorRethrower, action);
        try {
            bvlt extensionRegistry = ErrorReporter6.t;
            // Events flow to the consumer only after this subscribe call.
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
