package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.apps.youtube.unplugged.widget.ExpandedTouchImageView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

/**
 * The views of the player controls overlay, looked up once from the overlay view. The ids of the
 * play/pause, previous, rewind, forward, next, minimize, close, overflow and fullscreen buttons are
 * the ones the overlay itself looks those buttons' icons up by. The ids of the other views (the
 * container, header, title, action button, side/bottom/custom-view/live-badge containers, gradient,
 * time bars, seek overlay, error and subtitle texts, spinner, cast button) appear nowhere in the
 * tree, so they stay null here.
 */
public final class ControlsViews {
    public final ImageView playPauseButton;
    public final ImageView previousButton;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView nextButton;
    public final ImageView closeButton;
    public final View overflowButton;
    public final ExpandedTouchImageView minimizeButton;
    public final ExpandedTouchImageView fullscreenButton;
    public ConstraintLayout container;
    public View headerView;
    public YouTubeTextView titleText;
    public View actionButton;
    public FrameLayout sidePanelContainer;
    public FrameLayout bottomPanelContainer;
    public FrameLayout customViewContainer;
    public FrameLayout liveBadgeContainer;
    public View gradientView;
    public UnpluggedTimeBar timeBar;
    public UnpluggedTimeBar compactTimeBar;
    public View seekOverlay;
    public YouTubeTextView errorText;
    public YouTubeTextView subtitleText;
    public ProgressBar loadingSpinner;
    public CastMediaRouteButton castButton;

    public ControlsViews(View overlayView) {
        this.playPauseButton = (ImageView) overlayView.findViewById(2131429272);
        this.previousButton = (ImageView) overlayView.findViewById(2131429275);
        this.rewindButton = (ImageView) overlayView.findViewById(2131429269);
        this.forwardButton = (ImageView) overlayView.findViewById(2131429270);
        this.nextButton = (ImageView) overlayView.findViewById(2131429274);
        this.closeButton = (ImageView) overlayView.findViewById(2131429266);
        this.overflowButton = overlayView.findViewById(2131429284);
        this.minimizeButton = (ExpandedTouchImageView) overlayView.findViewById(2131429267);
        this.fullscreenButton = (ExpandedTouchImageView) overlayView.findViewById(2131428482);
    }
}
