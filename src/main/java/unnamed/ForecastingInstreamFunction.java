/*
 * Builds a forecasting layout for a slot that carries an instream ad break rather than a ready
 * ForecastingAd. It assembles a ForecastingAd from the break's video id, payload, anchor, ad id
 * and skippable flag, together with the player config, a nonce and the current time. It then calls
 * the same createForecastingLayout that ForecastingAdFunction uses.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class ForecastingInstreamFunction implements FulfillmentFunction {
    public final ForecastingInstreamSlot owner;

    public ForecastingInstreamFunction(ForecastingInstreamSlot forecastingInstreamSlot) {
        this.owner = forecastingInstreamSlot;
    }

    @Override
    public final Object apply(Object t) {
        AbstractAdSlot slot = (AbstractAdSlot) t;
        InstreamAdBreak instreamAdBreak = (InstreamAdBreak) slot.getClientMetadata().getValueFor(InstreamAdBreakValue.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) slot.getClientMetadata().getValueFor(PlayerResponseValue.class);
        ForecastingAdData forecastingData = (ForecastingAdData) slot.getClientMetadata().getValueFor(ForecastingDataValue.class);
        PlayerConfigModel playerConfig = playerResponseModel.getPlayerConfig();
        // The nonce and timestamp are taken when apply runs, not when the slot adapter is created.
        String nonce = this.owner.idGenerator.createNonce();
        // Milliseconds since the epoch, read from the slot adapter's injected clock.
        long timestamp = this.owner.clock.instant().toEpochMilli();
        ForecastingAd forecastingAd = new ForecastingAd(instreamAdBreak.originalVideoId, instreamAdBreak.payload, instreamAdBreak.anchor, instreamAdBreak.adId, instreamAdBreak.skippable, playerConfig, nonce, timestamp, forecastingData);
        String slotId = slot.getSlotId();
        Optional empty = Optional.empty();
        return this.owner.slotContext.createForecastingLayout(slotId, null, empty, forecastingAd);
    }
}
