/*
 * Runs when a player view becomes available. For a VideoContainerView it attaches the media view
 * to the player session with viewport size suppliers; if a player exists, it also notifies that
 * player, emits a view-attached event and may update the UI state. Every call then starts playback
 * from the stored descriptor when a start is pending or nothing is playing. A null view throws
 * NullPointerException. Attachment must run on the main thread.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import com.google.android.apps.youtube.unplugged.watch.playback.lifecycle.impl.PlaybackLifecycleManagerImpl$Companion$toSupplier$1;
import com.google.android.apps.youtube.unplugged.watch.playback.lifecycle.impl.PlaybackLifecycleManagerImpl$getDefaultAndInlineSupplier$1;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackStartHandler implements bwqh {
    public final PlaybackActivityDelegate starter;

    public PlaybackStartHandler(PlaybackActivityDelegate playbackActivityDelegate) {
        this.starter = playbackActivityDelegate;
    }

    @Override
    public final Object a(Object obj) {
        View view = (View) obj;
        view.getClass();
        PlaybackActivityDelegate starter = this.starter;
        // Set for every non-null view, whether or not it is a container.
        starter.attached = true;
        // Attach the container's media view to the player session.
        attachView:
        if (view instanceof VideoContainerView) {
            PlayerSession atapVar = starter.playerController;
            VideoSurfaceHost videoViewHolder = ((VideoContainerView) view).videoViewHolder;
            // A container with no media view holder is an error, not something skipped.
            if (videoViewHolder == null) {
                throw new NullPointerException("Null mediaView");
            }
            MediaViewAndParams mediaViewAndParams = new MediaViewAndParams(videoViewHolder);
            Activity activity = starter.activity;
            // Inline width comes from a dimension resource and height is width / 1.777 truncated;
            // for example, 640 px gives (int) 360.15 = 360.
            int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131168094);
            int displayValue = DisplayHelper.value;
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
            Pair<Integer, Integer> dimensions = Pair.create(metrics.widthPixels, metrics.heightPixels);
            ViewDimensions inlineDimensions = new ViewDimensions(dimensionPixelSize, (int) (dimensionPixelSize / 1.777F), false);
            Integer second = dimensions.second;
            second.getClass();
            int heightPixels = second.intValue();
            Integer first = dimensions.first;
            first.getClass();
            int widthPixels = first.intValue();
            // The arguments are passed height first, then width; for example, a 1080x2400 display
            // gives ViewDimensions(2400, 1080, false).
            ViewDimensions screenDimensions = new ViewDimensions(heightPixels, widthPixels, false);
            PlaybackLifecycleManagerImpl$getDefaultAndInlineSupplier$1 defaultSupplier = new PlaybackLifecycleManagerImpl$getDefaultAndInlineSupplier$1(view, starter);
            PlaybackLifecycleManagerImpl$Companion$toSupplier$1 screenSupplier = new PlaybackLifecycleManagerImpl$Companion$toSupplier$1(screenDimensions);
            PlaybackLifecycleManagerImpl$Companion$toSupplier$1 inlineSupplier = new PlaybackLifecycleManagerImpl$Companion$toSupplier$1(inlineDimensions);
            // defaultSupplier fills the first and third slots and reads from the view and
            // delegate. The screen and inline sizes stay fixed at the values computed in this
            // call.
            ViewportDimensionsObserver viewportDimensionsObserver = new ViewportDimensionsObserver(defaultSupplier, screenSupplier, defaultSupplier, inlineSupplier);
            // Checked after the suppliers are built but before attach, so an off-main-thread call
            // throws before it changes the session.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            atapVar.transferControl.attach(mediaViewAndParams, viewportDimensionsObserver);
            RecreatePlayerHandler recreatePlayerHandler = atapVar.recreatePlayerHandler;
            PlayerController3 playerController = recreatePlayerHandler.currentPlayer;
            // With no current player, the view is still attached, but no event is emitted and the
            // UI state is left alone.
            if (playerController != null) {
                playerController.getPlayerApi().notifyViewAttached();
                FlagValues flagValues2 = atapVar.flags.values;
                if (flagValues2.startOffset + 500 >= 0) {
                    boolean flagEnabled = FlagState.current.enabled;
                }
                boolean flagEnabled = FlagState.current.enabled;
                LoadingConfigSource configSource = flagValues2.configSource;
                if (configSource != null) {
                    ClientConfig config;
                    // While the config is not loaded, this blocks the calling thread until the
                    // config stream yields its first value, and falls back to the default config
                    // on null.
                    if (configSource.config == null) {
                        bvkf configStream = configSource.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver firstValueSubscriber = new FirstValueObserver();
                        configStream.i(firstValueSubscriber);
                        Object value = firstValueSubscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config = configSource.config;
                    }
                    ExperimentConfig experimentConfig = config.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45853349L);
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    // The flag must be in valueCase 1 and hold true, and the player must be
                    // INLINE_IN_FEED. In that case only the attached event is sent, and
                    // prepareViewAttachment and the UI state update are skipped.
                    if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value && atapVar.viewState.getDisplayMode() == PlayerDisplayMode.INLINE_IN_FEED) {
                        bygs viewEvents = atapVar.viewEvents;
                        hh host = atapVar.uiController.host;
                        viewEvents.b(new ViewAttachedEvent(true, host));
                        break attachView;
                    }
                }
                // On the normal path the attachment is prepared before it is announced.
                atapVar.prepareViewAttachment();
                bygs viewEvents = atapVar.viewEvents;
                PlayerUiController uiController = atapVar.uiController;
                hh host = uiController.host;
                viewEvents.b(new ViewAttachedEvent(true, host));
                PlayerController3 playerController2 = recreatePlayerHandler.currentPlayer;
                // If no player is actively playing and the sequencer is at VIDEO_PLAYBACK_LOADED
                // or VIDEO_WATCH_LOADED, the UI state is set to 1; any other stage leaves it
                // unchanged.
                if (playerController2 == null || !playerController2.isPlaybackActive()) {
                    SequencerStage stage = atapVar.sequencer.stage;
                    SequencerStage[] loadedStages = {SequencerStage.VIDEO_PLAYBACK_LOADED, SequencerStage.VIDEO_WATCH_LOADED};
                    for (int i = 0; i < 2; i++) {
                        if (stage == loadedStages[i]) {
                            uiController.updateState(1);
                            break;
                        }
                    }
                }
            }
        }
        // A pending start always starts playback. Otherwise playback starts only when it is not
        // suppressed and the current player has no playback context, which includes having no
        // player at all.
        PlaybackStartDescriptor playbackStartDescriptor2 = starter.playbackStartDescriptor;
        if (playbackStartDescriptor2 != null) {
            if (starter.pendingStart) {
                starter.startPlayback(playbackStartDescriptor2);
            } else {
                if (!starter.lifecycleStateStore.isPlaybackSuppressed()) {
                    PlayerController3 playerController3 = starter.playerController.recreatePlayerHandler.currentPlayer;
                    if ((playerController3 != null ? playerController3.getPlaybackContext() : null) == null) {
                        starter.startPlayback(playbackStartDescriptor2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
