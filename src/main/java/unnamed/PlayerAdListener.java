package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

/**
 * Receives a player ad.
 */
public interface PlayerAdListener {
	void onPlayerAd(PlayerAd playerAd);
}
