/*
 * Builds a MediaViewAttachmentController from five injected providers and subscribes it to its
 * playback signals before returning it. The raw signal is wrapped in a MappedObservable2 with
 * bvnb.a. Each value goes to MediaViewSetEventHandler for this controller, errors go to
 * MediaViewAttachmentErrorLogger, and completion goes to bvnb.c. Each get() creates a new
 * controller with its own subscription.
 */
package unnamed;

import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

public final class MediaViewAttachmentControllerProvider implements Provider2 {
    private final InjectProvider coordinatorProvider;
    private final InjectProvider signalsProvider;
    private final InjectProvider modalityStateProvider;
    private final InjectProvider playbackServicesProvider;
    private final InjectProvider sessionStoreProvider;

    public MediaViewAttachmentControllerProvider(InjectProvider coordinatorProvider, InjectProvider signalsProvider,
            InjectProvider modalityStateProvider, InjectProvider playbackServicesProvider, InjectProvider sessionStoreProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.signalsProvider = signalsProvider;
        this.modalityStateProvider = modalityStateProvider;
        this.playbackServicesProvider = playbackServicesProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        MultiplePlaybackCoordinator coordinator =
                (MultiplePlaybackCoordinator) this.coordinatorProvider.get();
        PlaybackSignals signals =
                (PlaybackSignals) this.signalsProvider.get();
        PlaybackModality modalityState =
                (PlaybackModality) this.modalityStateProvider.get();
        // The services provider is cast to DelegatingProvider and its delegate is read directly;
        // an unset delegate throws IllegalStateException before any controller is built.
        InjectProvider servicesDelegate = ((DelegatingProvider) this.playbackServicesProvider).delegate;
        if (servicesDelegate == null) {
            throw new IllegalStateException();
        }
        PlaybackServices services = (PlaybackServices) servicesDelegate.get();
        AppComponents appComponents = (AppComponents) this.sessionStoreProvider.get();
        MediaViewAttachmentController controller = new MediaViewAttachmentController(
                coordinator, signals, modalityState, services, appComponents);
        // The subscription uses the signals held by the new controller, which were passed in from
        // signalsProvider just above.
        PlaybackSignals playbackSignals = controller.signals;
        Scheduler3 identity = bvnb.a;
        Observable2 prioritized = new MappedObservable2(playbackSignals.rawSignal, identity);
        Scheduler3 scheduler = ErrorReporter6.onAssembly;
        ValueConsumer onNext = new MediaViewSetEventHandler(controller);
        ValueConsumer onError = new MediaViewAttachmentErrorLogger();
        Action5 onComplete = bvnb.c;
        // The observer combines the next, error and complete callbacks; the controller is returned
        // only after subscribe completes.
        bwhv observer = new bwhv(onNext, onError, onComplete);
        try {
            SubscribeHook registry = ErrorReporter6.onSubscribe;
            prioritized.subscribe(observer);
            return controller;
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }
}
