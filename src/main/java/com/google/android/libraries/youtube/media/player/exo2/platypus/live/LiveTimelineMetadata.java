package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import androidx.media3.common.MediaItem;

/**
 * A live window's media item, seek bounds and positions (microseconds), from which LiveTimeline
 * is built; AutoValue_LiveTimelineMetadata holds the values.
 */
abstract class LiveTimelineMetadata {
  LiveTimelineMetadata() {
  }

  public abstract boolean isSeekable();

  public abstract MediaItem getMediaItem();

  public abstract long getMinSeekableMediaTimeUs();

  public abstract long getMaxSeekableMediaTimeUs();

  public abstract long getUtcOffsetUs();

  public abstract long getHeadMediaTimeUs();

  public abstract boolean isMaxTimeLive();

  public abstract long getDefaultPositionUs();
}
