/*
 * Shows a player overflow menu as an animated overlay with fixed quality, audio-track and captions
 * buttons plus caller-supplied primary and secondary items. Setters store playback state in fields
 * and call the update methods, which recompute each button's enabled state, visibility and label.
 * Those methods use views bound in onFinishInflate, and the captions and quality updates read
 * playbackState, so inflation and setVideoType must happen before any setter that refreshes
 * buttons. A click opens a single-choice dialog, posts a captions toggle, or activates the
 * matching item. Every click then starts the slide-out and fade-out animations, and the end of the
 * fade-out hides the view. show refreshes items and animates the overlay in.
 */
package com.google.android.libraries.youtube.player.features.overlay.overflow.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.TouchImageView;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.Arrays;
import java.util.List;

import unnamed.AudioChoiceListener;
import unnamed.AudioTrackInfo;
import unnamed.ControlsBridge;
import unnamed.DialogDismissClickListener;
import unnamed.basz;
import unnamed.OverflowItem;
import unnamed.OverflowOverlay;
import unnamed.OverlayListener;
import unnamed.PlayerController;
import unnamed.PlayerSession;
import unnamed.QualityChoiceListener;
import unnamed.QualityListener;
import unnamed.QualityIndexListener;
import unnamed.OverlayItem;
import unnamed.TrackCallback;
import unnamed.ToggleCaptionsTask;
import unnamed.VideoType;

public final class DefaultOverflowOverlay extends FrameLayout implements android.view.View.OnClickListener, android.view.animation.Animation.AnimationListener, OverflowOverlay {
	public RelativeLayout overlayContainer;
	public VideoType playbackState;
	public boolean captionsAvailable;
	public boolean captionsEnabled;
	public boolean qualityAvailable;
	public VideoQuality[] qualities;
	public int selectedQuality;
	public boolean audioTracksEnabled;
	public AudioTrackInfo[] audioTracks;
	public int selectedAudioTrack;
	public OverlayListener listener;
	public QualityIndexListener actionListener;
	public ControlsBridge host;
	private LinearLayout itemContainer;
	private LinearLayout secondaryContainer;
	private TouchImageView qualityIcon;
	private View qualityButton;
	private LinearLayout audioButton;
	private TextView audioLabel;
	private TouchImageView captionsIcon;
	private TextView captionsLabel;
	private View captionsButton;
	private OverlayItem[] items = new OverlayItem[0];
	private AlertDialog.Builder qualityDialog;
	private AlertDialog.Builder audioDialog;
	private Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	private Animation slideInAnimation;
	public Animation slideOutAnimation;

	public DefaultOverflowOverlay(Context context) {
		this(context, null);
	}

	public DefaultOverflowOverlay(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Both dialog builders are built once and reused; each click sets fresh choices on them
		// before creating a dialog.
		qualityDialog = new AlertDialog.Builder(context).setTitle(context.getString(2132018532)).setNegativeButton(2132017378, new DialogDismissClickListener());
		audioDialog = new AlertDialog.Builder(context).setTitle(context.getString(2132017333)).setNegativeButton(2132017378, new DialogDismissClickListener());
		fadeInAnimation = AnimationUtils.loadAnimation(context, 2130772013);
		fadeOutAnimation = AnimationUtils.loadAnimation(context, 2130772017);
		// Only the fade-out reports to this listener, and onAnimationEnd uses its end to hide the
		// overlay.
		fadeOutAnimation.setAnimationListener(this);
		// The fade-in and fade-out share one duration read from an integer resource, so they stay
		// symmetric.
		long duration = context.getResources().getInteger(2131492899);
		fadeInAnimation.setDuration(duration);
		fadeOutAnimation.setDuration(duration);
		slideInAnimation = AnimationUtils.loadAnimation(context, 2130772069);
		slideOutAnimation = AnimationUtils.loadAnimation(context, 2130772070);
	}

	@Override
	public final void setListener(OverlayListener listener) {
		this.listener = listener;
	}

	@Override
	public final void setAudioTracks(AudioTrackInfo[] audioTracks, int selectedAudioTrack) {
		// All three buttons are refreshed even though only audio data changed.
		this.audioTracks = audioTracks;
		this.selectedAudioTrack = selectedAudioTrack;
		updateCaptionsButton();
		updateQualityButton();
		updateAudioTrackButton();
	}

	@Override
	public final void setAudioTracksEnabled(boolean enabled) {
		audioTracksEnabled = enabled;
		updateCaptionsButton();
		updateQualityButton();
		updateAudioTrackButton();
	}

	@Override
	public final void registerCallback(TrackCallback callback) {
	}

	@Override
	public final void onTracksChanged(List tracks) {
	}

	@Override
	public final void onCaptionsActiveChanged(boolean active) {
		// The button is refreshed only when the value actually changes.
		if (captionsEnabled != active) {
			captionsEnabled = active;
			updateCaptionsButton();
		}
	}

	@Override
	public final void onTracksAvailabilityChanged(boolean available) {
		if (captionsAvailable != available) {
			captionsAvailable = available;
			updateCaptionsButton();
		}
	}

	@Override
	public final void onTrackSelected(SubtitleTrack track) {
	}

	@Override
	public final void setQualityMenuEnabled(boolean enabled) {
		qualityAvailable = enabled;
		updateQualityButton();
	}

	@Override
	public final void setQualities(VideoQuality[] qualities, int selectedQuality, boolean unusedFlag) {
		// The button is not refreshed here; the stored array and index are read only when the
		// quality button is clicked.
		this.qualities = qualities;
		this.selectedQuality = selectedQuality;
	}

	@Override
	public final void setQualityListener(QualityIndexListener qualityListener) {
		actionListener = qualityListener;
	}

	@Override
	public final boolean hasQualityOptions() {
		return false;
	}

	@Override
	public final void addPrimaryItems(OverlayItem... newItems) {
		// Grows the shared items array by copying. For example, 2 existing items plus 3 new ones
		// give length 5, with the new items at indices 2 to 4. Each new view is attached to the
		// primary container and routed to onClick.
		int i = items.length;
		int j = newItems.length;
		items = Arrays.copyOf(items, i + j);
		System.arraycopy(newItems, 0, items, i, j);
		for (int k = 0; k < j; k++) {
			OverflowItem item = newItems[k];
			itemContainer.addView(item.getView());
			item.getView().setOnClickListener(this);
		}
	}

	@Override
	public final void addSecondaryItems(OverlayItem... newItems) {
		// Same growth as addPrimaryItems, but the views go into the secondary container. Both
		// kinds share one items array, so show and onClick treat them alike.
		int i = items.length;
		int j = newItems.length;
		items = Arrays.copyOf(items, i + j);
		System.arraycopy(newItems, 0, items, i, j);
		for (int k = 0; k < j; k++) {
			OverflowItem item = newItems[k];
			secondaryContainer.addView(item.getView());
			item.getView().setOnClickListener(this);
		}
	}

	@Override
	public final void hide() {
		clearAnimation();
		// 8 is View.GONE. Resetting the fade-out's start time clears its started state, so the
		// next click passes the hasStarted check and can dismiss again.
		setVisibility(8);
		fadeOutAnimation.setStartTime(0L);
	}

	// Not setAnimation: View.startAnimation calls setAnimation, and the interface's setAnimation is View's own.
	public final void playAnimation(Animation animation) {
		if (getVisibility() == 0) {
			startAnimation(animation);
		}
	}

	@Override
	public final void reset() {
		captionsAvailable = false;
		captionsEnabled = false;
		qualityAvailable = false;
		qualities = null;
		// -1 means no selection. The audio update treats it as invalid, but only while audio
		// tracks are enabled.
		selectedQuality = -1;
		audioTracksEnabled = false;
		audioTracks = null;
		selectedAudioTrack = -1;
		updateCaptionsButton();
		updateQualityButton();
		updateAudioTrackButton();
	}

	@Override
	public final void setVideoType(VideoType videoType) {
		playbackState = videoType;
	}

	@Override
	public final void show() {
		// Each item refreshes its own state before becoming visible, so labels reflect the latest
		// player state.
		OverflowItem[] currentItems = items;
		int j = currentItems.length;
		for (int i = 0; i < j; i++) {
			currentItems[i].refresh();
		}
		clearAnimation();
		setVisibility(0);
		// The container slides while the whole overlay fades, and clearAnimation first stops any
		// fade-out still in progress.
		overlayContainer.startAnimation(slideInAnimation);
		startAnimation(fadeInAnimation);
	}

	@Override
	public final void setControlsBridge(ControlsBridge bridge) {
		host = bridge;
	}

	public final void updateAudioTrackButton() {
		audioButton.setEnabled(audioTracksEnabled);
		View view = audioButton;
		boolean enabled = audioTracksEnabled;
		if (view != null) {
			int visibility;
			if (!enabled) {
				// A disabled audio button is removed from layout with GONE rather than left greyed
				// out.
				visibility = 8;
			} else {
				visibility = 0;
			}
			view.setVisibility(visibility);
		}
		if (audioTracksEnabled) {
			// When enabled, the index must fall inside the track array. For example, with 3 tracks
			// an index of 3 or -1 fails: the problem is logged and the button is disabled and
			// hidden instead of throwing.
			if ((audioTracks != null) && (selectedAudioTrack >= 0) && (selectedAudioTrack < audioTracks.length)) {
				audioLabel.setText(getContext().getString(2132017523, new Object[]{audioTracks[selectedAudioTrack].displayName}));
				return;
			}
			((basz) ((basz) PrimesLoggerHolder.singletonLogger.newRecord()).at("com/google/android/libraries/youtube/player/features/overlay/overflow/ui/DefaultOverflowOverlay", "updateAudioTrackButton", 226, "DefaultOverflowOverlay.java")).log("Invalid data for audio tracks when audio track selection is enabled.");
			audioButton.setEnabled(false);
			audioButton.setVisibility(8);
		}
	}

	public final void updateCaptionsButton() {
		// Captions can be used only when tracks are available and the video type shows a title.
		// The icon's selected state still mirrors captionsEnabled even while the button is
		// disabled.
		boolean enabled = (captionsAvailable) && (playbackState.showsTitle);
		captionsButton.setVisibility(0);
		captionsButton.setEnabled(enabled);
		captionsIcon.setEnabled(enabled);
		captionsIcon.setSelected(captionsEnabled);
		// The "on" label needs both usability and active captions; every other combination gets
		// the other string.
		if ((enabled) && (captionsEnabled)) {
			captionsLabel.setText(2132018421);
			return;
		}
		captionsLabel.setText(2132018420);
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Only the fade-out ends in hiding, doing the same as hide(). A fade-in end leaves the
		// overlay visible.
		if (animation == fadeOutAnimation) {
			clearAnimation();
			setVisibility(8);
			fadeOutAnimation.setStartTime(0L);
			fadeOutAnimation.setStartTime(0L);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onClick(View view) {
		// A click on the quality or audio button with no options falls through the later branches
		// without a match and then only dismisses the overlay.
		if ((view == qualityButton) && (qualities != null) && (qualities.length > 0)) {
			VideoQuality[] currentQualities = qualities;
			int count = currentQualities.length;
			AlertDialog.Builder builder = qualityDialog;
			Resources resources = getResources();
			CharSequence[] labels = new CharSequence[count];
			for (int j = 0; j < count; j++) {
				VideoQuality videoQuality = currentQualities[j];
				String label = videoQuality.label;
				// HD qualities are wrapped in a formatted string around their plain label.
				if (videoQuality.isHd) {
					label = resources.getString(2132018531, new Object[]{label});
				}
				labels[j] = label;
			}
			// selectedQuality is passed as the checked row; -1 leaves no row checked.
			builder.setSingleChoiceItems(labels, selectedQuality, new QualityChoiceListener(this, qualities)).create().show();
		} else if ((view == audioButton) && (audioTracks != null) && (audioTracks.length > 0)) {
			AudioTrackInfo[] currentTracks = audioTracks;
			int count = currentTracks.length;
			AlertDialog.Builder builder = audioDialog;
			String[] names = new String[count];
			for (int j = 0; j < count; j++) {
				names[j] = currentTracks[j].displayName;
			}
			builder.setSingleChoiceItems(names, selectedAudioTrack, new AudioChoiceListener(this, audioTracks)).create().show();
		} else if (view == captionsButton) {
			// The captions toggle is not applied here: a task bound to the session is posted to
			// the controller's dispatcher.
			PlayerSession session = host.controller.session;
			boolean initialized = session.initialized;
			PlayerController controller = session.appContext;
			ToggleCaptionsTask task = new ToggleCaptionsTask(session);
			controller.dispatcher.post(task);
		}
		else {
			OverflowItem[] currentItems = items;
			int j = currentItems.length;
			for (int k = 0; k < j; k++) {
				OverflowItem item = currentItems[k];
				// Only the first item whose view matches is activated.
				if (view == item.getView()) {
					item.activate();
					break;
				}
			}
		}
		// This runs after every branch, including taps on the overlay background. The hasStarted
		// check prevents restarting a dismissal that is already animating, and host.showOverlay is
		// called once for each dismissal.
		if (!fadeOutAnimation.hasStarted()) {
			overlayContainer.startAnimation(slideOutAnimation);
			startAnimation(fadeOutAnimation);
			host.showOverlay();
		}
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		overlayContainer = ((RelativeLayout) findViewById(2131429176));
		itemContainer = ((LinearLayout) findViewById(2131429298));
		secondaryContainer = ((LinearLayout) findViewById(2131429966));
		qualityButton = findViewById(2131429373);
		qualityButton.setOnClickListener(this);
		qualityIcon = ((TouchImageView) findViewById(2131429375));
		audioButton = ((LinearLayout) findViewById(2131427581));
		audioButton.setOnClickListener(this);
		audioLabel = ((TextView) findViewById(2131427580));
		captionsButton = findViewById(2131427797);
		captionsButton.setOnClickListener(this);
		captionsIcon = ((TouchImageView) findViewById(2131427799));
		captionsLabel = ((TextView) findViewById(2131427798));
		// Registering the overlay itself means a tap outside the buttons reaches onClick and
		// dismisses the menu.
		setOnClickListener(this);
	}

	public final void updateQualityButton() {
		boolean enabled = (qualityAvailable) && (playbackState.showsTitle);
		// The quality button is always visible; unlike the audio button, only its enabled state
		// changes.
		qualityButton.setVisibility(0);
		qualityButton.setEnabled(enabled);
		qualityIcon.setEnabled(enabled);
	}
}
