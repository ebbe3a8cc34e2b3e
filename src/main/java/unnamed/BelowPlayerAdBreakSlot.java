package unnamed;

/** Fulfills below player slots from the layout attached to the slot. */
@SlotRegistration(
  requiredData = LayoutValue.class,
  slotType = AdSlotType.SLOT_TYPE_BELOW_PLAYER
)
public final class BelowPlayerAdBreakSlot extends BaseAdSlot {
  public BelowPlayerAdBreakSlot(AdapterContext adapterContext) {
    super(adapterContext);
  }

  @Override
  public void fulfill() {
    // Fulfilled synchronously with the layout that the registration requires as LayoutValue.
    context.fulfillSync(new LayoutExtractor());
  }
}
