package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

import java.util.Collections;
import java.util.List;

/**
 * Handles the tracking of a single ad.
 */
public abstract class AdSessionController {

  /** Orders breaks by ascending position. */
  protected static final BreakPositionComparator comparator = new BreakPositionComparator();

	/** Returns one of the ad's tracking lists by type; other types yield an empty list. */
	protected static List selectAdList(PlayerAd ad, int index) {
		List result;
		// 1 selects pause pings, 2 skip pings and 3 break-end pings. The default is
		// Collections.EMPTY_LIST, which is immutable, so callers must not modify the result.
		switch (index) {
		case 1:
			result = ad.trackingModel.pausePings;
			break;
		case 2:
			result = ad.trackingModel.skipPings2;
			break;
		case 3:
			result = ad.trackingModel.adBreakEndPings;
			break;
		default:
			result = Collections.EMPTY_LIST;
		}
		return result;
	}

	/**
	 * The default ignores time updates; subclasses override this to react.
	 */
	public void onTimeUpdate(long adCpnTimeMs) {
	}

	public abstract void onComplete();

	/** Returns the id of the ad this controller handles */
	public abstract String getAdId();

	/** Returns the converter registered with the URI macro substitutor */
	public abstract AdTrackingState getConverter();

	public abstract void onStart();

	public abstract void onStateChange(AdStateEvent adStateEvent);

	public abstract void onPlaybackEvent(TimingSnapshot adPlaybackState);

	public abstract void onAdEvent(PlaybackError adEvent);

	public abstract void onPlaybackUpdate(YouTubePlayerStateEvent event);

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onMute();

	public abstract void onUnmute();

	public abstract void onHide();

	public abstract void onShow();

	public abstract void onSizeChanged(int width, int height);

	/** Releases this controller; subclasses override it, the base version throws. */
	public void release() {
		// throw null raises a NullPointerException, so every subclass used must override release.
		throw null;
	}

	public abstract void onSkip();
}
