/*
 * Contract for playing an interstitial from a player response, requesting interrupts with a
 * callback, and stopping, which can throw InterstitialException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface InterstitialPlayback
{
	void reset();

	boolean isActive();

	void playInterstitial(PlayerResponseModel playerResponseModelSource, String tagForAdLog, AdFlowCallback callback);

	void requestInterrupt(PlaybackContext playbackContext, AdFlowCallback callback);

	void stopInterstitial() throws InterstitialException;
}
