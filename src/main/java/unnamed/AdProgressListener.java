package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Receives ad caption info, progress values, the player response and a final done signal.
 */
public interface AdProgressListener {
	void onAdInfo(AdCaptionInfo adCaptionInfo);
	void onAdProgress(AdListener adListener, int progress);
	void onAdDone();
	void onAdResponse(PlayerResponseModel response);
}
