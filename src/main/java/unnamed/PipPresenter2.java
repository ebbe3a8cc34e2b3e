/*
 * A lifecycle observer. On create it subscribes to the PipPresenter's mode stream and routes each
 * value to onPictureInPictureModeChanged, which updates the session's view state and publishes a
 * PlayerViewModeEvent. Start and stop notify the host and alternate two LifecycleController
 * subscriptions. Destroy clears the holder's view, notifies the host, and disposes the PiP
 * subscription and the stop-time subscription. The started flag decides whether leaving PiP also
 * updates playback.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards picture-in-picture changes into the player view state. It also swaps two event
 * subscriptions on onStart and onStop.
 */
public final class PipPresenter2 implements DefaultLifecycleObserver {
    private final PlaybackHost host;
    private final PlayerSession playbackSession;
    private final PlayerViewHolder playerState;
    private final PipPresenter pipPresenter;
    private final LifecycleController eventSource;
    /**
     * True from onStart until onStop; checked when PiP mode ends.
     */
    private boolean started;
    /**
     * Set only once subscribing in onCreate has succeeded; disposed in onDestroy.
     */
    private Disposable lifecycleSubscription;
    /**
     * Created in onStart and disposed in onStop.
     */
    private Disposable firstSubscription;
    /**
     * Created in onStop; disposed in onStart and onDestroy.
     */
    private Disposable secondSubscription;

    public PipPresenter2(PlaybackHost host, PlayerSession session, PlayerViewHolder playerState, PipPresenter pipPresenter, LifecycleController eventSource) {
        // These getClass calls reject a null host, view holder, presenter or event source with
        // NullPointerException; session is stored without this check.
        host.getClass();
        playerState.getClass();
        pipPresenter.getClass();
        eventSource.getClass();
        this.host = host;
        this.playbackSession = session;
        this.playerState = playerState;
        this.pipPresenter = pipPresenter;
        this.eventSource = eventSource;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        bvkf stateStream = pipPresenter.pipModeChanges();
        // Values reach onPictureInPictureModeChanged through PipModeCallback wrapped in
        // PipModeConsumer. Errors and completion go to the default handlers from bvnb.
        PipModeCallback modeCallback = new PipModeCallback(this);
        PipModeConsumer consumer = new PipModeConsumer(modeCallback);
        ValueConsumer defaultConsumer = bvnb.e;
        Action5 defaultAction = bvnb.c;
        CallbackObserver lambdaSubscriber = new CallbackObserver(consumer, defaultConsumer, defaultAction);
        // Any failure other than NullPointerException is reported through Exceptions.throwIfFatal and ErrorReporter6.onError. It is
        // then rethrown as a NullPointerException with the original failure as its cause.
        try {
            bvlt plugin = ErrorReporter6.t;
            stateStream.e(lambdaSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // Stored only after subscribing succeeds, so onDestroy disposes it only if subscribing completed.
        this.lifecycleSubscription = lambdaSubscriber;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        playerState.view = null;
        host.onDestroyed();

        Disposable lifecycleSub = lifecycleSubscription;
        if (lifecycleSub != null) {
            // The subscription is a CallbackObserver, so it is disposed through DisposableHelper
            // as an AtomicReference.
            DisposableHelper.dispose((AtomicReference) lifecycleSub);
        }
        Disposable second = secondSubscription;
        if (second != null) {
            second.dispose();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        started = true;
        host.onStarted();
        // onStart and onStop alternate subscriptions: each disposes the one the other created, then makes its
        // own.
        Disposable second = secondSubscription;
        if (second != null) {
            second.dispose();
        }
        firstSubscription = eventSource.newPendingSubscription();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        started = false;
        host.onStopped();
        Disposable first = firstSubscription;
        if (first != null) {
            first.dispose();
        }
        // The subscription made here stays live until the next onStart or onDestroy.
        secondSubscription = eventSource.newSubscription();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    public final void onPictureInPictureModeChanged(boolean isInPictureInPicture) {
        DisplayMode displayMode;
        // Leaving PiP while stopped calls updatePlayback(false, 19). Entering PiP, or leaving it
        // while started, skips this call.
        if (!isInPictureInPicture && !started) {
            playbackSession.updatePlayback(false, 19);
        }
        PlaybackModality viewState = playbackSession.viewState;
        // Only a real change is applied, so a repeated identical value publishes no event.
        if (isInPictureInPicture != viewState.pictureInPicture) {
            viewState.pictureInPicture = isInPictureInPicture;
            VideoSize dimensions = viewState.getDimensions();
            // The event pairs the getDisplayMode result, read after the flag is set, with a mode
            // taken from the flags. Fullscreen outranks minimized, so both true gives FULLSCREEN
            // and neither gives DEFAULT.
            DisplayMode displayMode2 = viewState.getDisplayMode();
            if (viewState.fullscreen) {
                displayMode = DisplayMode.FULLSCREEN;
            } else if (viewState.minimized) {
                displayMode = DisplayMode.MINIMIZED;
            } else {
                displayMode = DisplayMode.DEFAULT;
            }
            int width = dimensions.width;
            int height = dimensions.height;
            VideoSurfaceHost mediaView = viewState.mediaView;
            // Stays false when there is no media view or its delegate is null. A media view that
            // is not a DelegatingVideoView fails the cast.
            boolean isReady = false;
            if (mediaView != null) {
                VideoView delegate = ((DelegatingVideoView) mediaView).delegate;
                if (delegate != null) {
                    isReady = delegate.isSurfaceReady();
                }
            }
            boolean showingControls = viewState.showingControls;
            String title = viewState.videoTitle;
            PlayerViewModeEvent modeEvent = new PlayerViewModeEvent(displayMode2, displayMode, width, height, isReady, showingControls, title);
            // The event is emitted before viewport observers are notified.
            viewState.streams.modeEvents.b(modeEvent);
            viewState.viewportDimensions.notifyObservers();
        }
    }

}
