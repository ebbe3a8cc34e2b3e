/*
 * Builds a subscriber whose value handler is CaptionLanguageHandler and whose error handler is
 * ErrorRethrower23, with an empty action as third handler. It subscribes this subscriber to the
 * app context's language observable and returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TrackLoadTask implements Callable {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public TrackLoadTask(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        CaptionLanguageHandler captionLanguageHandler = new CaptionLanguageHandler(controller);
        ErrorRethrower23 errorRethrower = new ErrorRethrower23();
        Action5 onFailureMethod = Rethrower4.emptyAction;

        bwhv scheduledTask = new bwhv(captionLanguageHandler, errorRethrower, onFailureMethod);

        Observable2 dataSource = this.controller.appContext.languageObservable;

        try {

            SubscribeHook rethrower = ErrorReporter6.subscribeHook;
            dataSource.subscribe(scheduledTask);

            return scheduledTask;
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable tx) {
            Exceptions.throwIfFatal(tx);

            ErrorReporter6.onError(tx);
            NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex2.initCause(tx);
            throw ex2;
        }
    }
}
