/*
 * Holds the player's presentation flags and turns them into snapshots for listeners.
 * getDisplayMode picks one mode from the flags by priority. getDimensions asks the attached
 * ViewportDimensionsObserver for the size that fits the plain fullscreen, minimized or default
 * mode. buildState combines both with surface readiness, controls and title. Changes go out
 * through the PlaybackStreams subjects (display, modality, release) and the PlaybackSignals
 * signal. As an Observer of the viewport observer, update republishes the display snapshot when
 * the supplier matching the current mode reports a change.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.watch.playback.lifecycle.impl.PlaybackLifecycleManagerImpl$Companion$toSupplier$1;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.player.modality.PlaybackModality$ModalityViewportDimensionsSupplier;
import com.google.android.libraries.youtube.player.modality.PlaybackModalityState;

import java.util.Observable;
import java.util.Observer;

public final class PlaybackModality implements Observer, PlaybackModalityStateSource {
    /**
     * getDimensions returns VideoSize.UNSET while this is null, and update ignores notifications
     * from any other Observable.
     */
    public ViewportDimensionsObserver viewportObserver;
    /**
     * Takes effect only when bit 1 of modalityFlags.flags is clear; then getVolume returns 0.1
     * instead of baseVolume.
     */
    public boolean ducked;
    /**
     * Handed to listeners by publishMediaView; the readiness check casts it to
     * DelegatingVideoView, so any other host type throws there.
     */
    public VideoSurfaceHost mediaView;
    public boolean minimized;
    public boolean fullscreen;
    public boolean pictureInPicture;
    /**
     * Background counts as audio-only both for isAudioOnlyActive and for publishMediaView.
     */
    public boolean background;
    public boolean audioOnlyMode;
    /**
     * Overrides every other flag in getDisplayMode.
     */
    public boolean remote;
    public boolean suspended;
    /**
     * Kept so setAmbientMode acts only when the value actually changes.
     */
    boolean ambientMode;
    public boolean showingControls;
    public boolean enabled = true;
    /**
     * Copied into each ImageSize snapshot; empty until assigned.
     */
    public String videoTitle = "";
    public AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
    /**
     * Swapped for a new instance by setAmbientMode rather than changed in place.
     */
    public ModalityFlags modalityFlags = new ModalityFlags();
    /**
     * Fixed at DisplayState.DEFAULT_VALUE and sent with each modality event.
     */
    public final DisplayState displayState = DisplayState.DEFAULT_VALUE;
    public final PlaybackStreams streams;
    public final PlaybackSignals signals;
    /**
     * Built over this instance; its notifyObservers is called after each display snapshot is
     * published.
     */
    public final ViewportDimensionsSupplier viewportDimensions;
    public float baseVolume;
    /**
     * Starts at 1; setViewMode overwrites it and reports whether the new value is 2.
     */
    public int viewMode;

    public PlaybackModality(PlaybackStreams streams, PlaybackSignals signals) {
        this.streams = streams;
        this.signals = signals;
        this.viewportDimensions = new PlaybackModality$ModalityViewportDimensionsSupplier(this);
        this.baseVolume = 1.0f;
        this.viewMode = 1;
        this.enabled = true;
    }

    /**
     * Priority: bit 1 of the flags mutes, ducking comes next, and otherwise baseVolume applies.
     * Example: flags = 3 with ducked set returns 0.0, because 3 & 1 is nonzero.
     */
    public final float getVolume() {
        if ((this.modalityFlags.flags & 1) != 0) {
            return 0.0f;
        }
        if (this.ducked) {
            return 0.1f;
        }
        return this.baseVolume;
    }

    public final VideoSize getDimensions() {
        VideoSize viewportDimensions;
        ViewportDimensionsObserver viewportDimensionsObserver = this.viewportObserver;
        if (viewportDimensionsObserver == null) {
            return VideoSize.UNSET;
        }
        // Only the fullscreen and minimized flags count here, with fullscreen winning. Remote,
        // background and picture-in-picture do not change which viewport size is chosen.
        DisplayMode displayMode2 = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
        int ordinal = displayMode2.ordinal();
        // Ordinal 0 reads the first supplier, 1 the fourth, 2 the second and 4 the third; any
        // other ordinal gives VideoSize.UNSET. For ordinals 1 and 2 the supplier must be a
        // PlaybackLifecycleManagerImpl$Companion$toSupplier$1, whose stored dimensions are read
        // directly.
        if (ordinal == 0) {
            viewportDimensions = (VideoSize) viewportDimensionsObserver.firstSupplier.get();
        } else if (ordinal == 1) {
            viewportDimensions = (VideoSize) ((PlaybackLifecycleManagerImpl$Companion$toSupplier$1) viewportDimensionsObserver.fourthSupplier).dimensions;
        } else if (ordinal == 2) {
            viewportDimensions = (VideoSize) ((PlaybackLifecycleManagerImpl$Companion$toSupplier$1) viewportDimensionsObserver.secondSupplier).dimensions;
        } else if (ordinal == 4) {
            viewportDimensions = (VideoSize) viewportDimensionsObserver.thirdSupplier.get();
        } else {
            viewportDimensions = VideoSize.UNSET;
        }
        return viewportDimensions;
    }

    /**
     * The snapshot carries two modes: the full one from getDisplayMode, which may be remote,
     * background or picture-in-picture, and the plain one that also picks the viewport size.
     */
    @Override
    public final ImageSize buildState() {
        VideoSize dimensions = getDimensions();
        DisplayMode modalityState = getDisplayMode();
        DisplayMode displayMode = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
        VideoSurfaceHost host = this.mediaView;
        boolean surfaceReady = false;
        if (host != null) {
            // mediaView must be a DelegatingVideoView or the cast throws. The surface counts as ready
            // only if its delegate exists and reports ready.
            MediaViewDelegate delegate = ((DelegatingVideoView) host).delegate;
            if (delegate != null && delegate.isReady()) {
                surfaceReady = true;
            }
        }
        return new ImageSize(modalityState, displayMode, dimensions.width, dimensions.height, surfaceReady, this.showingControls, this.videoTitle);
    }

    /**
     * Packs the raw flags, modalityFlags and displayState into a PlaybackModalityState, the type
     * PlaybackModalityStateCreator rebuilds from a Parcel. Unlike buildState it has no sizes and
     * no surface check.
     */
    public final PlaybackModalityState getModalityState() {
        return new PlaybackModalityState(this.minimized, this.fullscreen, this.background, this.audioOnlyMode, this.remote, this.showingControls, this.pictureInPicture, this.modalityFlags, this.displayState);
    }

    @Override
    public final ModalityFlags getModalityFlags() {
        return this.modalityFlags;
    }

    @Override
    public final DisplayMode getDisplayMode() {
        // Priority order is remote, background, picture-in-picture, fullscreen, minimized, then
        // default. Example: with both background and fullscreen set, the result is BACKGROUND.
        return this.remote ? DisplayMode.REMOTE : this.background ? DisplayMode.BACKGROUND : !this.pictureInPicture ? this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT : DisplayMode.PICTURE_IN_PICTURE;
    }

    @Override
    public final DisplayState getDisplayState() {
        return this.displayState;
    }

    public final void publishMediaView() {
        // Listeners get MediaViewHolder.EMPTY while audio-only or background is set. Otherwise
        // they get a holder for the current mediaView, which may be null.
        this.signals.signal.publish(this.audioOnlyMode || this.background ? MediaViewHolder.EMPTY : new MediaViewHolder(this.mediaView));
    }

    /**
     * Entering ambient mode installs ModalityFlags(3, 5), and leaving it installs default flags.
     * Each swap is skipped when equal flags are already present. Nothing is published here, so
     * listeners see the new flags through later reads or snapshots.
     */
    public final void setAmbientMode(boolean ambient) {
        if (ambient != this.ambientMode) {
            this.ambientMode = ambient;
            if (ambient) {
                ModalityFlags modalityFlags = new ModalityFlags(3, 5);
                if (modalityFlags.equals(this.modalityFlags)) {
                    return;
                }
                this.modalityFlags = modalityFlags;
                return;
            }
            ModalityFlags modalityFlags2 = new ModalityFlags();
            if (modalityFlags2.equals(this.modalityFlags)) {
                return;
            }
            this.modalityFlags = modalityFlags2;
        }
    }

    /**
     * Uses the same audio-only-or-background test that publishMediaView uses to withhold the media
     * view.
     */
    @Override
    public final boolean isAudioOnlyActive() {
        return this.audioOnlyMode || this.background;
    }

    /**
     * The release stream gets a FlaggedState whose first value is true only for mode 2, paired
     * with the caller's state.
     */
    public final void setViewMode(int mode, boolean state) {
        this.viewMode = mode;
        this.streams.releaseChanges.publish(new FlaggedState(mode == 2, state));
    }

    /**
     * Runs only while audio-only is on and playback is not suspended. It clears the flag and
     * publishes a display snapshot built from the new state. It then notifies viewport observers
     * and publishes a modality event, whose audio-only value is read after clearing and so is
     * false. Last it republishes the media view.
     */
    public final void disableAudioOnlyMode() {
        if (this.audioOnlyMode && !this.suspended) {
            if (this.audioOnlyMode) {
                this.audioOnlyMode = false;
                VideoSize dimensions = getDimensions();
                DisplayMode modalityState = getDisplayMode();
                DisplayMode displayMode = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
                VideoSurfaceHost host = this.mediaView;
                boolean surfaceReady = false;
                if (host != null) {
                    MediaViewDelegate delegate = ((DelegatingVideoView) host).delegate;
                    if (delegate != null && delegate.isReady()) {
                        surfaceReady = true;
                    }
                }
                ImageSize imageSize = new ImageSize(modalityState, displayMode, dimensions.width, dimensions.height, surfaceReady, this.showingControls, this.videoTitle);
                this.streams.displayChanges.publish(imageSize);
                this.viewportDimensions.notifyObservers();
                DisplayState displayState = this.displayState;
                boolean audioOnly = this.audioOnlyMode;
                this.streams.modalityChanges.publish(new ModeFlagHolder(displayState, audioOnly));
            }
            // With no surface host there is nothing to hand out, so a severe log entry is written
            // instead of publishing.
            if (this.mediaView != null) {
                publishMediaView();
            } else {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere())
                        .withSite("com/google/android/libraries/youtube/player/modality/PlaybackModality",
                        "disableAudioOnlyMode", 503, "PlaybackModality.java"))
                        .log("Error: no UI elements available to display video");
            }
        }
    }

    /**
     * Listeners receive the empty media view before the flag flips. After that comes the same
     * snapshot, viewport notification and modality event sequence as in disableAudioOnlyMode, now
     * with audio-only true. Unlike disabling, this ignores the suspended flag.
     */
    public final void enableAudioOnlyMode() {
        if (!this.audioOnlyMode) {
            this.signals.signal.publish(MediaViewHolder.EMPTY);
            if (!this.audioOnlyMode) {
                this.audioOnlyMode = true;
                VideoSize dimensions = getDimensions();
                DisplayMode modalityState = getDisplayMode();
                DisplayMode displayMode = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
                VideoSurfaceHost host = this.mediaView;
                boolean surfaceReady = false;
                if (host != null) {
                    MediaViewDelegate delegate = ((DelegatingVideoView) host).delegate;
                    if (delegate != null && delegate.isReady()) {
                        surfaceReady = true;
                    }
                }
                ImageSize imageSize = new ImageSize(modalityState, displayMode, dimensions.width, dimensions.height, surfaceReady, this.showingControls, this.videoTitle);
                this.streams.displayChanges.publish(imageSize);
                this.viewportDimensions.notifyObservers();
                DisplayState displayState = this.displayState;
                boolean audioOnly = this.audioOnlyMode;
                this.streams.modalityChanges.publish(new ModeFlagHolder(displayState, audioOnly));
            }
        }
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        // Index 0 to 3 names the first to fourth supplier of viewportObserver. The snapshot is
        // republished only when the index matches the plain mode: 0 with DEFAULT, 1 with
        // FULLSCREEN, 2 with INLINE_IN_FEED, 3 with MINIMIZED. Every other pairing returns without
        // publishing.
        if (observable == this.viewportObserver && (obj instanceof Integer)) {
            DisplayMode displayMode2 = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
            int intValue = ((Integer) obj).intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        // Example: the fourth supplier changes while minimized is set and
                        // fullscreen is not. Index 3 arrives, the plain mode is MINIMIZED, and a
                        // fresh ImageSize with current sizes is published, followed by a viewport
                        // notification.
                        if (intValue == 3 && displayMode2 == DisplayMode.MINIMIZED) {
                            VideoSize dimensions = getDimensions();
                            DisplayMode modalityState = getDisplayMode();
                            DisplayMode displayMode = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
                            VideoSurfaceHost host = this.mediaView;
                            MediaViewDelegate delegate;
                            boolean surfaceReady = host != null && (delegate = ((DelegatingVideoView) host).delegate) != null && delegate.isReady();
                            ImageSize imageSize = new ImageSize(modalityState, displayMode, dimensions.width, dimensions.height, surfaceReady, this.showingControls, this.videoTitle);
                            this.streams.displayChanges.publish(imageSize);
                            this.viewportDimensions.notifyObservers();
                            return;
                        }
                        return;
                    } else if (displayMode2 == DisplayMode.INLINE_IN_FEED) {
                        VideoSize dimensions2 = getDimensions();
                        DisplayMode modalityState2 = getDisplayMode();
                        DisplayMode displayMode6 = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
                        VideoSurfaceHost host2 = this.mediaView;
                        MediaViewDelegate delegate2;
                        boolean surfaceReady2 = host2 != null && (delegate2 = ((DelegatingVideoView) host2).delegate) != null && delegate2.isReady();
                        ImageSize imageSize2 = new ImageSize(modalityState2, displayMode6, dimensions2.width, dimensions2.height, surfaceReady2, this.showingControls, this.videoTitle);
                        this.streams.displayChanges.publish(imageSize2);
                        this.viewportDimensions.notifyObservers();
                        return;
                    } else {
                        return;
                    }
                } else if (displayMode2 == DisplayMode.FULLSCREEN) {
                    VideoSize dimensions3 = getDimensions();
                    DisplayMode modalityState3 = getDisplayMode();
                    DisplayMode displayMode7 = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
                    VideoSurfaceHost host3 = this.mediaView;
                    MediaViewDelegate delegate3;
                    boolean surfaceReady3 = host3 != null && (delegate3 = ((DelegatingVideoView) host3).delegate) != null && delegate3.isReady();
                    ImageSize imageSize3 = new ImageSize(modalityState3, displayMode7, dimensions3.width, dimensions3.height, surfaceReady3, this.showingControls, this.videoTitle);
                    this.streams.displayChanges.publish(imageSize3);
                    this.viewportDimensions.notifyObservers();
                    return;
                } else {
                    return;
                }
            } else if (displayMode2 == DisplayMode.DEFAULT) {
                VideoSize dimensions4 = getDimensions();
                DisplayMode modalityState4 = getDisplayMode();
                DisplayMode displayMode8 = this.fullscreen ? DisplayMode.FULLSCREEN : this.minimized ? DisplayMode.MINIMIZED : DisplayMode.DEFAULT;
                VideoSurfaceHost host4 = this.mediaView;
                MediaViewDelegate delegate4;
                boolean surfaceReady4 = host4 != null && (delegate4 = ((DelegatingVideoView) host4).delegate) != null && delegate4.isReady();
                ImageSize imageSize4 = new ImageSize(modalityState4, displayMode8, dimensions4.width, dimensions4.height, surfaceReady4, this.showingControls, this.videoTitle);
                this.streams.displayChanges.publish(imageSize4);
                this.viewportDimensions.notifyObservers();
                return;
            } else {
                return;
            }
        }
        return;
    }
}
