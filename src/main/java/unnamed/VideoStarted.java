/*
 * Value event wrapping the video component of a started video. Equality and the hash follow the
 * component alone.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer.VideoComponent;

public final class VideoStarted implements PlaybackEvent {

	public final VideoComponent component;

	public VideoStarted(VideoComponent component) {
		this.component = component;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof VideoStarted) {
			VideoStarted other = (VideoStarted) o;
			// A null component makes equals and hashCode throw NullPointerException.
			if (component.equals(other.component)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return component.hashCode();
	}

	@Override
	public final String toString() {
		return "VideoStarted(component=" + component + ")";
	}
}
