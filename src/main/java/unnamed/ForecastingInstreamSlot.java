/*
 * Forecasting slot adapter for slots carrying an ad break, a player response and forecasting data.
 * It holds the nonce generator and clock that ForecastingInstreamFunction reads through its owner
 * field, and fulfill hands that function to the context.
 */
package unnamed;

@SlotDeclaration(b = AdSlotType.SLOT_TYPE_FORECASTING, d = {InstreamAdBreakValue.class, PlayerResponseValue.class, ForecastingDataValue.class})
public final class ForecastingInstreamSlot extends BaseAdSlot {
    public final NonceGenerator idGenerator;
    public final AdLayoutFactory slotContext;
    public final TimeSource clock;

    public ForecastingInstreamSlot(AdapterContext adapterContext, NonceGenerator nonceGenerator, AdLayoutFactory adLayoutFactory, TimeSource clock3) {
        super(adapterContext);
        this.idGenerator = nonceGenerator;
        this.slotContext = adLayoutFactory;
        this.clock = clock3;
    }

    @Override
    public final void fulfill() {
        ForecastingInstreamFunction forecastingInstreamFunction = new ForecastingInstreamFunction(this);
        this.context.fulfillSync(forecastingInstreamFunction);
    }
}
