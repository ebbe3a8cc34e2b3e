package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

/**
 * Lifecycle callbacks for ads and breaks; most of them also carry the break position.
 */
public interface AdBreakEventListener {
	void onAdStarted(PlayerAd playerAd, AdStateEvent adEvent, AdBreakPosition adBreakPosition);
	void onBreakEnded(MediaBreakAd mediaBreakAd, AdBreakPosition adBreakPosition);
	void onBreakStarted(MediaBreakAd mediaBreakAd, AdBreakPosition adBreakPosition);
	void onFinished();
	void onReset();
}
