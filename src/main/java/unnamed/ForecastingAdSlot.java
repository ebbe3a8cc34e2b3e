/*
 * Forecasting slot adapter for slots that already carry a ForecastingAdValue; fulfill passes a
 * ForecastingAdFunction to fulfillSync.
 */
package unnamed;

@SlotDeclaration(b = AdSlotType.SLOT_TYPE_FORECASTING, d = ForecastingAdValue.class)
public final class ForecastingAdSlot extends BaseAdSlot {
    public final AdLayoutFactory slotContext;

    public ForecastingAdSlot(AdapterContext context, AdLayoutFactory slotContext) {
        super(context);
        this.slotContext = slotContext;
    }

    @Override
    public final void fulfill() {
        ForecastingAdFunction forecastingAdFunction = new ForecastingAdFunction(this);
        this.context.fulfillSync(forecastingAdFunction);
    }
}
