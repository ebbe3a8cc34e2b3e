package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

/**
 * Creates AdSessionControllers for a given ad
 */
public interface AdHandlerFactory {
  /** Creates an {@link AdSessionController} for a given ad */
  AdSessionController createAdHandler(RequestSender sender, String adBreakId, final PlayerAd ad, Long playerAdDurationMs, AdBreakPosition adBreakPosition);

  /** Creates an {@link AdSessionController} for a given ad */
  AdSessionController createBreakAdHandler(RequestSender sender, String adBreakId, InstreamAdBreak instreamAdBreak, final PlayerAd ad);

  /** Creates an {@link AdSessionController} for a given adSlot */
  AdSessionController createSlotAdHandler( RequestSender requestSender, String adBreakId, PlayerAd playerAd, String renderingContentToken, Long playerAdDurationMs, AdBreakPosition adBreakPosition);
}
