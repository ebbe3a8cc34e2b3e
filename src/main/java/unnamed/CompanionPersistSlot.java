/*
 * Deprecated below-player slot adapter whose fulfill hands a CompanionPersistFunction to the
 * context; the value classes in its annotation are exactly those that function reads.
 */
package unnamed;

@SlotDeclaration(b = AdSlotType.SLOT_TYPE_BELOW_PLAYER, d = {StringValueE.class, CompanionPersistRendererValue.class, PlayerResponseValue.class, StringValueB.class, InstreamAdValue.class})
@Deprecated
public final class CompanionPersistSlot extends BaseAdSlot {
    public final AdLayoutFactory slotContext;

    public CompanionPersistSlot(AdapterContext context, AdLayoutFactory slotContext) {
        super(context);
        this.slotContext = slotContext;
    }

    @Override
    public final void fulfill() {
        CompanionPersistFunction companionPersistFunction = new CompanionPersistFunction(this);
        this.context.fulfillSync(companionPersistFunction);
    }
}
