/*
 * Maps a slot to an ad break layout. It reads the ad break, the player response and a string value
 * from the slot's client metadata, and it rejects offline playback. If the ad break's renderer
 * already has entries, the layout is built from those entries. Otherwise it fetches the ad break
 * through the adapter's time source and waits for the result. The layout then holds no ads when
 * the response is null, only ThrottledAd.a when the response is flagged throttled, or ads built
 * from the response entries.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.ThrottledAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;

/** Creates the ad break layout for a slot, fetching the ad break when the renderer has no entries. */
public final class AdBreakFulfillmentMapper implements FulfillmentFunction {
  public final PlayerBytesSlotAdapter provider;
  /**
   * Passed unchanged as the timestamp argument of the blocking ad break fetch.
   */
  public final long timestamp;
  
  public AdBreakFulfillmentMapper(final PlayerBytesSlotAdapter provider, final long timestamp) {
    this.provider = provider;
    this.timestamp = timestamp;
  }

  @Override
  public final Object apply(final Object origSlotAsObject) {
    AdLayout result = null;
    AbstractAdSlot slot = (AbstractAdSlot)origSlotAsObject;
    InstreamAdBreak adBreak =
        slot.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
    PlayerResponseModel prModel =
        slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
    String content = slot.getClientMetadata().getValueFor(StringValueC.class);
    // When prModel.isOfflinePlayback() is true, the request is rejected before any layout is built or fetched.
    if (prModel.isOfflinePlayback()) {
      throw new IllegalStateException("Received fulfillment request for offline playback");
    }
    PlayerBytesSlotAdapter playerBytesSlotAdapter = provider;
    LayoutFactory layoutFactory = playerBytesSlotAdapter.playerSlotProvider;
    AdBreakRenderer2 adBreakRenderer = adBreak.b.b;
    // Inline entries skip the network fetch entirely, and the layout built from them carries no
    // renderer.
    if (!adBreakRenderer.entries.isEmpty()) {
      result =
          layoutFactory.createAdBreakLayout(
              slot.getSlotId(),
              adBreak,
              Optional.empty(), ImmutableList.copyOf(playerBytesSlotAdapter.adBreakStore.createAds(adBreak, adBreakRenderer.entries, prModel)));
      return result;
    }
    String slotId = slot.getSlotId();
    InstreamAdBreak instreamAdBreak = adBreak;
    Optional<AdBreakRenderer2> of = Optional.empty();
    // A null renderer URL is sent as an empty string. The duration argument is -1 when the
    // renderer type number is 4. Otherwise it is the renderer duration clamped at zero, so -500 is
    // sent as 0 and 3000 as 3000.
    AdBreakResponseModel fetchAdBreakBlocking = playerBytesSlotAdapter.timeSource.fetchAdBreakBlocking(content,
        instreamAdBreak.h,
        adBreakRenderer.url == null ? "" : adBreakRenderer.url,
        "", -1,
        AdBreakRendererType.getNumber(adBreakRenderer.type) != 0 && AdBreakRendererType.getNumber(adBreakRenderer.type) == 4 ? -1 : Math.max(adBreakRenderer.durationMillis, 0),
        instreamAdBreak.c, this.timestamp,
        new FetchTiming(playerBytesSlotAdapter.fetchScheduler, playerBytesSlotAdapter.creationTimeMs),
        false,
        Optional.empty(),
        null);
    // A null response still produces a layout, with no renderer and an empty ad list, instead of
    // failing.
    if (fetchAdBreakBlocking == null) {
      result =
          layoutFactory.createAdBreakLayout(
              slotId, adBreak, Optional.empty(), RegularImmutableList.EMPTY);
    } else if (fetchAdBreakBlocking.a.throttled) {
      of = Optional.ofNullable(fetchAdBreakBlocking.getAdBreakRenderer());
      // The one-element array is null-checked before it is wrapped as an immutable list of size 1.
      Object[] throttledAds = {ThrottledAd.a};
      for (int i = 0; i <= 0; i++) {
        if (throttledAds[i] == null) {
          throw new NullPointerException(StringConcat.concatInt(i, "at index "));
        }
      }
      result =
          layoutFactory.createAdBreakLayout(slotId, adBreak, of, new RegularImmutableList(throttledAds, 1));
    } else {
      // For a normal response, ads are built from the response entries with the same player
      // response model that the inline-entry path uses.
      result =
          layoutFactory.createAdBreakLayout(
              slot.getSlotId(),
              adBreak,
              of = Optional.ofNullable(fetchAdBreakBlocking.getAdBreakRenderer()), ImmutableList.copyOf(playerBytesSlotAdapter.adBreakStore.createAds(adBreak, fetchAdBreakBlocking.getEntries(), prModel)));
    }
    return result;
  }
}
