/*
 * Holds the listener that incoming stream values update. All the wiring happens in the
 * constructor, so creating an instance is what starts the subscription.
 */
package unnamed;

public final class SubtitleStreamBinder {
    public final IncognitoListener listener;

    // Observes the playback stream on the scheduler and copies each value into the listener's settings.
    public SubtitleStreamBinder(IncognitoListener incognitoListener, PlaybackStreams playbackStreams) {
        this.listener = incognitoListener;
        DisposableBag disposableBag = new DisposableBag(0);
        ObservableFromSource source = new ObservableFromSource(playbackStreams.playbackStarted);
        Scheduler3 assemblyHook = ErrorReporter6.observableAssemblyHook;
        Scheduler2 scheduler = SchedulerDefault.instance;
        // A missing default scheduler stops construction with NullPointerException before anything
        // subscribes.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Scheduler3 schedulerHook = SchedulerHooks.mainThreadHook;
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        Observable2 observable = new BufferedFlowable(source, scheduler, bufferSize);
        Scheduler3 observeOnHook = ErrorReporter6.observableAssemblyHook;
        ImageSizeObserver imageSizeObserver = new ImageSizeObserver(this);
        // Values go to the ImageSizeObserver and errors to RxErrorRethrower, which throws them.
        bwhv callbackObserver = new bwhv(imageSizeObserver, new RxErrorRethrower(), bvnb.c);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            // Any non-fatal failure while subscribing is reported to ErrorReporter6 and rethrown
            // as a NullPointerException whose cause is the original. A NullPointerException passes
            // through unchanged.
            observable.subscribeActual(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        disposableBag.add(callbackObserver);
    }
}
