/*
 * Deprecated below-player slot adapter. When fulfill runs, it reads the CompanionAdRenderer from
 * its stored slot and gives it, together with itself, to a VideoAdFilter that it passes to
 * fulfillSync.
 */
package unnamed;

@Deprecated
@SlotDeclaration(b = AdSlotType.SLOT_TYPE_BELOW_PLAYER, d = {StringValueE.class, CompanionAdRendererValue.class, PlayerResponseValue.class, StringValueB.class, AdCountMetadataValue.class, InstreamAdValue.class, StringValueC.class})
public final class VideoAdSlot extends BaseAdSlot {
    public final AdLayoutFactory slotContext;
    public final AbstractAdSlot slot;

    public VideoAdSlot(AdapterContext context, AdLayoutFactory slotContext, AbstractAdSlot slot) {
        super(context);
        this.slotContext = slotContext;
        this.slot = slot;
    }

    @Override
    public final void fulfill() {
        VideoAdFilter videoAdFilter = new VideoAdFilter(this, (CompanionAdRenderer) this.slot.getClientMetadata().getValueFor(CompanionAdRendererValue.class));
        this.context.fulfillSync(videoAdFilter);
    }
}
