/*
 * Callers set the public fields and then call notifyTimeline, which snapshots them into
 * AutoValue_LiveTimelineMetadata, builds a LiveTimeline and hands it to the media source's
 * refreshSourceInfo through the listener. The listener must be a
 * MediaPushMediaSource$$ExternalSyntheticLambda2, or the cast throws.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource$$ExternalSyntheticLambda2;

import unnamed.ErrorCallback;
import androidx.media3.common.MediaItem;

/** Builds {@link LiveTimeline} instances from its fields and publishes them. */
public final class LiveTimelineFactory {

  private final boolean isDynamicWindow;
  private final ErrorCallback listener;

  public MediaItem mediaItem;
  public boolean isSeekable;
  public long minSeekableMediaTimeUs;
  public long maxSeekableMediaTimeUs;
  public long utcOffsetUs;
  public boolean hasDefaultSeekable;
  public boolean isMaxTimeLive;
  public long headMediaTimeUs;

  public LiveTimelineFactory(ErrorCallback listener, boolean isDynamicWindow) {
    // MediaItem.EMPTY marks that no item is set yet, and the unset UTC offset leaves the window
    // start unset until a caller provides one.
    mediaItem = MediaItem.EMPTY;
    utcOffsetUs = -9223372036854775807L;
    hasDefaultSeekable = true;
    this.listener = listener;
    this.isDynamicWindow = isDynamicWindow;
  }

  /** Publishes a timeline built from the current field values, unless no media item is set. */
  public final void notifyTimeline() {

    if (!MediaItem.EMPTY.equals(mediaItem)) {
      boolean isDynamicWindow = this.isDynamicWindow;
      // A dynamic window defaults to the maximum seekable time and, unless isMaxTimeLive, reports
      // head as its maximum: max 30 s and head 32 s give default 30 s and max 32 s. A static
      // window defaults to the minimum.
      long defaultPositionUs = isDynamicWindow ?
          maxSeekableMediaTimeUs : minSeekableMediaTimeUs;
      long maxSeekableMediaTimeUs =
          !isMaxTimeLive && isDynamicWindow ?
              headMediaTimeUs :
              this.maxSeekableMediaTimeUs;
      LiveTimelineMetadata metadata = new AutoValue_LiveTimelineMetadata(isSeekable, mediaItem,
          minSeekableMediaTimeUs, maxSeekableMediaTimeUs, utcOffsetUs
        , headMediaTimeUs, isMaxTimeLive, defaultPositionUs);
      LiveTimeline timeline = new LiveTimeline(metadata);
      ((MediaPushMediaSource$$ExternalSyntheticLambda2) listener).a.refreshSourceInfo(timeline);
    }
  }
}
