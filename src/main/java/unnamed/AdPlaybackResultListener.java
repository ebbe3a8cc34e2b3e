package unnamed;

import android.net.Uri;

/**
 * Receives an ad playback result, either with its request spec or with streaming data and a
 * playback URI.
 */
public interface AdPlaybackResultListener {
	void onPlaybackResult(AdPlaybackResult result, AdRequestSpec spec);
	void onPlaybackUri(AdPlaybackResult result, StreamingVideoData streamingVideoData, Uri playbackUri);
}
