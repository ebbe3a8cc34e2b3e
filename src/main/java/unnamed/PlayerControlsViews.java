/*
 * Looks up the player control views once from the inflated controls root and keeps them in fields
 * that the overlay's listeners and consumers read. Most fields come from plain findViewById and
 * are null when the layout lacks that id. The rewind button, quality button and tile
 * call-to-action description go through ViewFinder.findOrCreateView instead, so these three are
 * never null. The add-tile badge text view is looked up into a local variable and not kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.apps.youtube.unplugged.widget.ExpandedTouchImageView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;

public final class PlayerControlsViews {
    /**
     * Plays the reverse exit animation and is made visible again when ControlsBridge.showOverlay
     * brings the controls back.
     */
    final ConstraintLayout controlsContainer;
    /**
     * Part of the set of views whose focus keeps the controls showing, and set to GONE when the
     * seek hint appears during scrubbing.
     */
    final View topVignette;
    final ExpandedTouchImageView backButton;
    /**
     * Gets the controller's layout change listener, which then publishes its left and right edges
     * on each layout.
     */
    final View scrubTarget;
    final View bottomVignette;
    /**
     * Public so other classes can set it. PaddingUpdater2 sets its horizontal padding to one sixth
     * of a received integer.
     */
    public final TextView timeText;
    final YouTubeTextView videoTitle;
    final View videoHint;
    /**
     * HintHideRunnable shows the tooltip only while this view is shown.
     */
    final HintAnimationView videoHintAnimation;
    final View hintSpacer;
    final ImageView playPauseButton;
    final ImageView rewindButton;
    final ImageView fastForwardButton;
    final ImageView captionButton;
    final ImageView autoplayButton;
    final ImageView qualityButton;
    /**
     * Its scrub controller's listener list holds the scrub listener while the overlay is attached.
     * A null here would fail the removal on detach.
     */
    final UnpluggedTimeBar progressTimeBar;
    final UnpluggedTimeBar cinematicTimeBar;
    final FrameLayout addTileButtonOverlay;
    final YouTubeTextView tileCtaDescription;
    /**
     * Focus on this container or on any descendant keeps the controls up, and the scrim is made
     * visible.
     */
    final FrameLayout menuSheetContainer;
    /**
     * VISIBLE when focus is inside the menu sheet container, otherwise GONE.
     */
    final View menuSheetScrim;
    final ExpandedTouchImageView exitMinimizedButton;
    final FrameLayout seekingPanel;
    final View chapterTitleTarget;
    final FrameLayout autonavOverlay;
    final ProgressBar scrubbingIndicator;
    final ScrubbedPreviewView scrubbedPreview;

    /**
     * Every lookup searches only below this root. A missing id leaves a field null, apart from the
     * three filled by findOrCreateView.
     */
    public PlayerControlsViews(View controlsRootView) {
        this.controlsContainer = (ConstraintLayout) controlsRootView.findViewById(R.id.player_overlay_controls_container);
        this.topVignette = controlsRootView.findViewById(R.id.player_overlay_top_vignette);
        this.backButton = (ExpandedTouchImageView) controlsRootView.findViewById(R.id.player_back_button);
        this.scrubTarget = controlsRootView.findViewById(R.id.player_overlay_scrub_target);
        this.bottomVignette = controlsRootView.findViewById(R.id.player_overlay_bottom_vignette);
        this.videoTitle = (YouTubeTextView) controlsRootView.findViewById(R.id.player_video_title);
        this.videoHint = controlsRootView.findViewById(R.id.player_video_hint);
        this.videoHintAnimation = (HintAnimationView) controlsRootView.findViewById(R.id.player_video_hint_animation);
        this.hintSpacer = controlsRootView.findViewById(R.id.player_overlay_spacer_for_hint_to_show_above_bottom_bar);
        this.playPauseButton = (ImageView) controlsRootView.findViewById(R.id.player_overlay_play_pause_replay_button);
        // If the layout lacks this id, the result is a new ImageView with no parent. The rewind
        // button stays non-null but does not appear on screen.
        this.rewindButton = (ImageView) ViewFinder.findOrCreateView(controlsRootView, R.id.player_overlay_rewind_button, ImageView.class);
        this.fastForwardButton = (ImageView) controlsRootView.findViewById(R.id.player_overlay_fast_forward_button);
        this.captionButton = (ImageView) controlsRootView.findViewById(R.id.player_caption_button);
        this.autoplayButton = (ImageView) controlsRootView.findViewById(R.id.player_autoplay_button);
        this.qualityButton = (ImageView) ViewFinder.findOrCreateView(controlsRootView, R.id.player_overlay_quality_button, ImageView.class);
        this.progressTimeBar = (UnpluggedTimeBar) controlsRootView.findViewById(R.id.player_progress_bar_horizontal_small);
        this.cinematicTimeBar = (UnpluggedTimeBar) controlsRootView.findViewById(R.id.player_cinematic_progress_bar_horizontal);
        this.addTileButtonOverlay = (FrameLayout) controlsRootView.findViewById(R.id.player_add_tile_button_overlay);
        TextBadgeView textBadgeView = (TextBadgeView) controlsRootView.findViewById(R.id.player_add_tile_button_text);
        // Same fallback as the rewind button, with a new YouTubeTextView that has no parent.
        this.tileCtaDescription = (YouTubeTextView) ViewFinder.findOrCreateView(controlsRootView, R.id.player_tile_cta_description, YouTubeTextView.class);
        this.menuSheetContainer = (FrameLayout) controlsRootView.findViewById(R.id.player_overlay_menu_sheet_container);
        this.menuSheetScrim = controlsRootView.findViewById(R.id.player_overlay_menu_sheet_background_scrim);
        this.exitMinimizedButton = (ExpandedTouchImageView) controlsRootView.findViewById(R.id.player_exit_minimized_mode_button);
        this.chapterTitleTarget = controlsRootView.findViewById(R.id.player_relative_bottom_chapter_title_target);
        this.autonavOverlay = (FrameLayout) controlsRootView.findViewById(R.id.player_autonav_controls_overlay);
        this.timeText = (TextView) controlsRootView.findViewById(R.id.player_overlay_preview_timestamp);
        this.seekingPanel = (FrameLayout) controlsRootView.findViewById(R.id.player_overlay_seeking_panel);
        this.scrubbingIndicator = (ProgressBar) controlsRootView.findViewById(R.id.player_overlay_scrubbing_preview_scrolling_indicator);
        this.scrubbedPreview = (ScrubbedPreviewView) controlsRootView.findViewById(R.id.player_overlay_seeking_scrollable_panel);
    }

}
