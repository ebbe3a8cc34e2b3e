/*
 * Fulfills a below-player slot. It reads the SlotRenderer from the wrapped slot's client metadata
 * and gives the context's fulfillSync a SlotLayoutFunction, which builds the layout.
 */
package unnamed;

@SlotDeclaration(b = AdSlotType.SLOT_TYPE_BELOW_PLAYER, d = SlotRendererValue.class)
public final class BelowPlayerRendererSlot extends BaseAdSlot {
    public final AdLayoutFactory slotContext;
    private final AbstractAdSlot slot;

    public BelowPlayerRendererSlot(AdapterContext context, AdLayoutFactory slotContext, AbstractAdSlot slot) {
        super(context);
        this.slotContext = slotContext;
        this.slot = slot;
    }

    @Override
    public final void fulfill() {
        SlotLayoutFunction slotLayoutFunction = new SlotLayoutFunction(this, (SlotRenderer) this.slot.getClientMetadata().getValueFor(SlotRendererValue.class));
        this.context.fulfillSync(slotLayoutFunction);
    }
}
