/*
 * Viewless OverflowOverlay that only records what it is given, in public fields. Settings, tracks,
 * qualities and appended items are stored, and several callbacks do nothing. hasQualityOptions
 * always answers false, and show() always throws UnsupportedOperationException.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.Arrays;
import java.util.List;

public final class StubOverflowOverlay implements OverflowOverlay {
public OverlayItem[] secondaryItems;
public QualityListener qualityListener;
public boolean audioTracksEnabled;
public AudioTrackInfo[] audioTracks;
public int selectedAudioTrack;
public ControlsBridge controlsBridge;
public OverlayConfig config;
public OverlayItem[] primaryItems;
public boolean captionsActive;
public boolean tracksAvailable;
public boolean qualityMenuEnabled;
public VideoQuality[] qualities;
public int selectedQuality;
public VideoType videoType;

/**
 * Starting with empty arrays lets the add methods grow them without a null check.
 */
public StubOverflowOverlay() {
this.primaryItems = new OverlayItem[0];
this.secondaryItems = new OverlayItem[0];
}

@Override
public final void setConfig(final OverlayConfig config) {
this.config = config;
}

@Override
public final void setAudioTracks(final AudioTrackInfo[] audioTracks, final int selectedAudioTrack) {
this.audioTracks = audioTracks;
this.selectedAudioTrack = selectedAudioTrack;
}

@Override
public final void setAudioTracksEnabled(final boolean audioTracksEnabled) {
this.audioTracksEnabled = audioTracksEnabled;
}

/**
 * Captions registration, track-list and track-selection callbacks are ignored; only the
 * caption-active and track-availability booleans are recorded.
 */
@Override
public final void registerCallback(final CaptionsCallback captionsCallback) {
}

@Override
public final void onTracksChanged(final List list) {
}

@Override
public final void onCaptionsActiveChanged(final boolean captionsActive) {
this.captionsActive = captionsActive;
}

@Override
public final void onTracksAvailabilityChanged(final boolean tracksAvailable) {
this.tracksAvailable = tracksAvailable;
}

@Override
public final void onTrackSelected(final SubtitleTrack subtitleTrack) {
}

@Override
public final void setQualityMenuEnabled(final boolean qualityMenuEnabled) {
this.qualityMenuEnabled = qualityMenuEnabled;
}

@Override
public final void setQualities(final VideoQuality[] qualities, final int selectedQuality, final boolean b) {
this.qualities = qualities;
this.selectedQuality = selectedQuality;
}

@Override
public final void setQualityListener(final QualityListener qualityListener) {
this.qualityListener = qualityListener;
}

@Override
public final boolean hasQualityOptions() {
return false;
}

@Override
public final void addPrimaryItems(final OverlayItem... array) {
// Only array[0] is appended, into one new slot of a copied array. Extra arguments are dropped, and
// a call with no items throws ArrayIndexOutOfBoundsException.
final OverlayItem[] primaryItems = this.primaryItems;
final int length = primaryItems.length;
(this.primaryItems = Arrays.copyOf(primaryItems, length + 1))[length] = array[0];
}

@Override
public final void addSecondaryItems(final OverlayItem... array) {
// Grows the same way as addPrimaryItems: two stored items plus one call holding [x, y] leave three
// items ending in x.
final OverlayItem[] secondaryItems = this.secondaryItems;
final int length = secondaryItems.length;
(this.secondaryItems = Arrays.copyOf(secondaryItems, length + 1))[length] = array[0];
}

@Override
public final void hide() {
}

@Override
public final void setAnimation(final Animation animation) {
}

@Override
public final void reset() {
// Clears only track and quality state, with -1 as the no-selection index. config, both item
// arrays, videoType, captionsActive, qualityListener and controlsBridge are kept.
this.tracksAvailable = false;
this.qualityMenuEnabled = false;
this.qualities = null;
this.selectedQuality = -1;
this.audioTracksEnabled = false;
this.audioTracks = null;
this.selectedAudioTrack = -1;
}

@Override
public final void setVideoType(final VideoType videoType) {
this.videoType = videoType;
}

@Override
public final void show() {
throw new UnsupportedOperationException("Cannot show StubOverflowOverlay");
}

@Override
public final void setControlsBridge(final ControlsBridge controlsBridge) {
this.controlsBridge = controlsBridge;
}
}
