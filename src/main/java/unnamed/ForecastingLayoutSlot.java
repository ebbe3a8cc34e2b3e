/*
 * Forecasting slot adapter that needs no metadata values; fulfill passes a
 * ForecastingLayoutFunction to fulfillSync.
 */
package unnamed;

@SlotDeclaration(b = AdSlotType.SLOT_TYPE_FORECASTING)
public final class ForecastingLayoutSlot extends BaseAdSlot {
    public final AdLayoutFactory slotContext;

    public ForecastingLayoutSlot(AdapterContext context, AdLayoutFactory slotContext) {
        super(context);
        this.slotContext = slotContext;
    }

    @Override
    public final void fulfill() {
        ForecastingLayoutFunction forecastingLayoutFunction = new ForecastingLayoutFunction(this);
        this.context.fulfillSync(forecastingLayoutFunction);
    }
}
