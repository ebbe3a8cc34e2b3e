/*
 * Deprecated listener for the whole legacy ad playback flow. It receives start and stop, each ad's
 * start, playback and end, and break ends. Positions and segment indexes come with those events.
 * It also gets pause, resume, seek, skip, progress, state change events and forecasting ads per
 * slot.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

@Deprecated
public interface LegacyAdPlaybackListener {
	void onStart();
	void onAdStarted(String slotId, InstreamAdBreak instreamAdBreak, PlayerAd playerAd);
	void onAdPlaying(String videoId, PlayerAd ad, String playerImpressionClickTrackingParams, Long adStartPlayerSegmentIndex, AdBreakPosition adBreakPosition);
	void onBreakEnded(InstreamAdBreak instreamAdBreak, PlayerAd ad);
	void onAdEnded(String videoId, PlayerAd ad, AdBreakPosition adBreakPosition, Long adEndPlayerSegmentIndex);
	void onStop();
	void onPause();
	void onStateChanged(AdStateEvent adEvent);
	void onProgress(int i, int mediaElement);
	void onSeek(long seekPlayerSegmentIndex, String slotId);
	void onResume();
	void onSkip();
	void onForecast(String slotId, InstreamAdBreak instreamAdBreak, ForecastingAd forecastingAd);
}
