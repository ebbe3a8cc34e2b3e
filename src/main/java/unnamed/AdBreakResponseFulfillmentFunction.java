/*
 * Turns a player-bytes slot into an ad break layout. It reads the instream ad break, the player
 * response and the ad break response from the slot's client metadata, and refuses offline playback
 * or a missing ad break response. It then builds the ads through the adapter's layoutStore and
 * passes them, with the optional renderer, to adProvider.createAdBreakLayout.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.List;

public final class AdBreakResponseFulfillmentFunction implements FulfillmentFunction {
    public final AdBreakResponseAdapter slotAdapter;

    public AdBreakResponseFulfillmentFunction(AdBreakResponseAdapter slotAdapter) {
        this.slotAdapter = slotAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractAdSlot adSlot2 = (AbstractAdSlot) obj;
        InstreamAdBreak instreamAdBreak = (InstreamAdBreak) adSlot2.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlot2.getClientMetadata().getValueFor(PlayerResponseValue.class);
        // Offline playback is refused before the ad break response is read, so this error is the
        // one raised when both checks would fail.
        if (playerResponseModel.isOfflinePlayback()) {
            throw new IllegalStateException("Received fulfillment request for offline playback");
        }
        AdBreakResponseModel adBreakResponseModel = (AdBreakResponseModel) adSlot2.getClientMetadata().getValueFor(AdBreakResponseValue.class);
        // A null response is rejected here with IllegalStateException rather than failing later on
        // getEntries.
        if (adBreakResponseModel == null) {
            throw new IllegalStateException("Player bytes slot has AdBreakResponseModelGetter but the ad break response is null.");
        }
        AdBreakResponseAdapter adBreakResponseAdapter = this.slotAdapter;
        String slotId = adSlot2.getSlotId();
        // A null from getAdBreakRenderer() becomes an empty Optional.
        Optional ofNullable = Optional.ofNullable(adBreakResponseModel.getAdBreakRenderer());
        List ads = adBreakResponseModel.getEntries();
        // ImmutableList.copyOf takes a snapshot of the created ads and throws NullPointerException
        // if any element is null.
        ImmutableList adList = ImmutableList.copyOf(adBreakResponseAdapter.layoutStore.createAds(instreamAdBreak, ads, playerResponseModel));
        return adBreakResponseAdapter.adProvider.createAdBreakLayout(slotId, instreamAdBreak, ofNullable, adList);
    }
}
