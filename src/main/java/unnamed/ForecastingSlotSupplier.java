/*
 * Supplies a one-element list holding a forecasting ad slot built by AdBreakFactory. get() first
 * picks a time range for the slot. A pre-roll break gets a zero range; any other break uses the
 * state of the first AdPlaybackInfo among slotContext's entry triggers, or a zero range if there
 * is none. The forecast data, break, companion, metadata and player response stored at
 * construction are passed to createForecastingSlot unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class ForecastingSlotSupplier implements Supplier {
    public final AdProviderHolder providers;
    public final AbstractAdSlot slotContext;
    public final String contentVideoId;
    public final PlaybackContext adMetadata;
    public final PlayerResponseModel playerResponse;
    public final InstreamAdBreak adBreak;
    public final Optional companion;
    public final ForecastingAd forecastingAd;

    public ForecastingSlotSupplier(AdProviderHolder providers, AbstractAdSlot slotContext, String contentVideoId, PlaybackContext adMetadata, PlayerResponseModel playerResponse, InstreamAdBreak adBreak, Optional companion, ForecastingAd forecastingAd) {
        this.providers = providers;
        this.slotContext = slotContext;
        this.contentVideoId = contentVideoId;
        this.adMetadata = adMetadata;
        this.playerResponse = playerResponse;
        this.adBreak = adBreak;
        this.companion = companion;
        this.forecastingAd = forecastingAd;
    }

    @Override
    public final Object get() {
        Provider adBreakFactoryProvider = providers.adBreakFactoryProvider;
        AbstractAdSlot[] slots = new AbstractAdSlot[1];
        // The factory is resolved from the holder on every get(), not cached.
        AdBreakFactory adBreakFactory = (AdBreakFactory) adBreakFactoryProvider.get();
        ForecastingAd forecastingAd = this.forecastingAd;
        ForecastingAdData forecast = forecastingAd.forecast;
        InstreamAdBreak adBreak = this.adBreak;
        ImmutableTimeRange timeRange;
        // The labeled block lets the search loop set timeRange and leave without reaching the
        // AdPlaybackInfo cast below it.
        l1:
        {
            if (InstreamAdBreak.getBreakType(adBreak.rendererModel) != AdBreakPosition.PRE_ROLL) {
                List list;
                List list1 = list = this.slotContext.getEntryTriggers();
                // The entry trigger list must be a FixedArrayList, since its size is read from
                // that type's field.
                int size = ((FixedArrayList) list).size;
                int i = 0;
                AdRenderable renderable;
                boolean matches;
                // i is advanced after each test, so when the loop ends renderable is the first
                // match. For example, with triggers [A, P1, P2] where P1 and P2 are
                // AdPlaybackInfo: i=0 tests A and fails, i=1 tests P1 and matches, so P1's state
                // is used.
                do {
                    if (i >= size) {
                        // Reached when no trigger is an AdPlaybackInfo, including when the list is
                        // empty.
                        timeRange = new ImmutableTimeRange(0L, 0L);
                        break l1;
                    }
                    renderable = (AdRenderable) list1.get(i);
                    matches = renderable instanceof AdPlaybackInfo;
                    i++;
                } while (!matches);
                timeRange = ((AdPlaybackInfo) renderable).getState();
            } else {
                timeRange = new ImmutableTimeRange(0L, 0L);
            }
        }
        Optional companion = this.companion;
        PlayerResponseModel playerResponse = this.playerResponse;
        PlaybackContext adMetadata = this.adMetadata;
        slots[0] = adBreakFactory.createForecastingSlot(forecast, this.contentVideoId, adMetadata, playerResponse, adBreak, companion, timeRange, forecastingAd);
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to it
        // or remove from it.
        return Arrays.asList(slots);
    }
}
