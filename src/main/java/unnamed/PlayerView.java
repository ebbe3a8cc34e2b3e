/*
 * Interface for the player surface that the controls and caption code drive. Beyond the overlay,
 * position-tracking and double-tap contracts it extends, it takes playback commands, forwarded
 * touches, extra overlay views and per-video data such as ids, titles, ad and channel details,
 * captions mode, speed and layout. It also exposes its container view and its overlay presenter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface PlayerView extends OverlayComponent, PositionTracker, DoubleTapHandler {
    void addOverlayView(View view);

    void dismissOverlay();

    ControlsOverlay getOverlayPresenter();

    View getContainerView();

    void handleTouch(MotionEvent event);

    boolean isCasting();

    void onPlaybackEnded();

    void onSubtitleEvent(TimingSnapshot event);

    void pause();

    void play();

    void release();

    void focusControls();

    void setAdBreak(AdBreakKind adBreak);

    void setAdMetadata(AutoplayVideoSet adMetadata);

    void setCaptionsMode(CaptionsMode captionsMode);

    void setChannelInfo(PlayerStateMessage channelInfo);

    void setControlsEnabled(boolean enabled);

    void setFullscreen2(boolean fullscreen);

    /**
     * Tells the player surface whether it is shown fullscreen (picture-in-picture counts as
     * fullscreen); called next to setFullscreen2 with the same value.
     */
    void setFullscreen(boolean fullscreen);

    void setLayoutMode(boolean fullWidth, boolean cinema);

    void setLoading2(boolean loading);

    void setMuted(boolean muted);

    /**
     * The open, close and reset hooks installed here are the ones declared by PanelCallbacks.
     */
    void setPanelCallbacks(PanelCallbacks panelCallbacks);

    void setPlaybackSpeed(SpeedConfig speed);

    void setPlayerConfig(BooleanStateProvider config);

    void setTitle(String title);

    void setVideoId(String videoId);

    void setVideoSource(BlackoutsEvent videoSource);

    void setVisible(boolean visible);

    void toggleControls();

    void hideControls();
}
