/*
 * Declares the controls overlay a player drives, as one contract. Setters feed it content (config,
 * video and source ids, content type, live window, progress, title, style and timeline markers)
 * and collaborators (controller, delegate, playback context and queue navigation). Other calls
 * govern visibility (request, force, fade, suppress, touch), the navigation buttons, key events,
 * errors, and live or program seeking. getView exposes the view the overlay hosts, alongside
 * reset, resetTimeBars and release.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.util.Map;

/**
 * The player controls overlay as the player drives it: content, progress and live window, style,
 * state and errors, navigation and seek requests, visibility and the views it hosts. Written from
 * UnpluggedPlayerControlsOverlayImpl, its one implementer.
 */
public interface PlayerControlsOverlay {
    void setConfig(ControlsOverlayConfig config);

    void setVideoId(String videoId);

    void setLiveWindow(LiveWindow liveWindow);

    void setContentType(ContentType contentType);

    void setProgress(PlaybackProgress progress);

    void setSourceId(String sourceId);

    void requestShowControls();

    void requestHideControls();

    void forceShowControls();

    void setCustomViewVisible(boolean customViewVisible);

    void fadeOutControls(boolean quick);

    boolean isControlsHidden();

    UnpluggedPlayerController getPlayerController();

    void setPlayerController(UnpluggedPlayerController controller);

    void refreshLayout();

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    void reset();

    void resetTimeBars();

    void setPlayerState(PlayerState playerState);

    void showErrorRenderer(ErrorRenderer renderer, boolean recoverable);

    void showError(String message, boolean recoverable);

    void setFullscreen(boolean fullscreen);

    void setTitle(CharSequence title);

    void setTimeBarEnabled(boolean enabled);

    void setCloseButtonEnabled(boolean enabled);

    void setStyle(ControlsStyle style);

    void setTimelineMarkers(Map markers);

    /**
     * Passes all five timing values as plain longs in one call, apart from the PlaybackProgress
     * object that setProgress takes.
     */
    void onProgressUpdate(long positionMs, long durationMs, long bufferedMs, long startMs, long endMs);

    /**
     * Both live seeks return a boolean, unlike seekToProgramStart, which returns nothing.
     */
    boolean seekToLiveHead();

    boolean seekLiveTo(long positionMs);

    void seekToProgramStart();

    View getView();

    void attachOverflowHandler();

    void detachOverflowHandler();

    void enableNavigationButtons();

    void disableNavigationButtons();

    void updateNavigationButtons();

    void setLiveSeekEnabled(boolean liveSeekEnabled);

    void onPlayPauseEvent(PlayPauseEvent event);

    void release();

    void setActionButton(ActionButtonRenderer renderer);

    void setQueueNavigation(QueueNavigation queueNavigation);

    void setPlaybackContext(PlaybackContext playbackContext);

    void setSuppressed(boolean suppressed);

    void updateSuppressed(boolean suppressed, boolean onlyIfChanged);

    void setCustomView(View view);

    void setTouchDisabled(boolean touchDisabled);

    void setDelegate(ControlsDelegate delegate);
}
