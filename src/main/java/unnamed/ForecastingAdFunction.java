/*
 * Builds a forecasting layout from a ForecastingAd already stored in the slot's metadata. It
 * passes the slot id, a null and an empty Optional to AdLayoutFactory.createForecastingLayout.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;

import j$.util.Optional;

public final class ForecastingAdFunction implements FulfillmentFunction {
    public final ForecastingAdSlot owner;

    public ForecastingAdFunction(ForecastingAdSlot forecastingAdSlot) {
        this.owner = forecastingAdSlot;
    }

    @Override
    public final Object apply(Object t) {
        AbstractAdSlot slot = (AbstractAdSlot) t;
        String slotId = slot.getSlotId();
        Optional empty = Optional.empty();
        return this.owner.slotContext.createForecastingLayout(slotId, null, empty, (ForecastingAd) slot.getClientMetadata().getValueFor(ForecastingAdValue.class));
    }
}
