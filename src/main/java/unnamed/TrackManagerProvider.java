/*
 * Builds a TrackManager and, before returning it, subscribes a CaptionTrackConsumer to the
 * component's page state stream, so each video change can update the token the manager has pinned.
 * The token store provider is handed over lazily, and subscription errors go to
 * ErrorRethrowConsumer.
 */
package unnamed;

public final class TrackManagerProvider implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider appComponentProvider;

    public TrackManagerProvider(InjectProvider clientProvider, InjectProvider contextProvider, InjectProvider appComponentProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
        TrackManager trackManager = new TrackManager((AppComponents) this.clientProvider.get(), ScopedProvider.lazy(this.contextProvider));
        // The component comes from the activity component holder, so appComponentProvider must be
        // an ActivityComponentProvider or the cast throws.
        BindTarget component = ((ComponentHolder3) ((ActivityComponentProvider) this.appComponentProvider).componentProvider.get()).component;
        DisposableBag disposables = new DisposableBag(0);
        Observable2 pageState = (Observable2) ((AppComponent) component).pageStateProvider.get();
        ValueConsumer captionTrackConsumer = new CaptionTrackConsumer(trackManager);
        ValueConsumer rxErrorConsumer = new ErrorRethrowConsumer();
        Action5 defaultAction = bvnb.c;
        bwhv callbackObserver = new bwhv(captionTrackConsumer, rxErrorConsumer, defaultAction);
        // A NullPointerException propagates as it is; other non-fatal throwables are reported and
        // rethrown as a NullPointerException with the original as its cause.
        try {
            bvlt subscribeHook = ErrorReporter6.onScheduleDefault;
            pageState.subscribe(callbackObserver);
        } catch (NullPointerException th1) {
            throw th1;
        } catch (Throwable throwable2) {
            Exceptions.throwIfFatal(throwable2);
            ErrorReporter6.onError(throwable2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable2);
            throw nullPointerException;
        }
        disposables.add(callbackObserver);
        return trackManager;
    }
}
