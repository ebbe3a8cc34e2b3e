package unnamed;

/** Handles player bytes ad slots whose layout is carried by the slot itself. */

@SlotHandler(slotType = AdSlotType.SLOT_TYPE_PLAYER_BYTES, valueTypes = AdLayoutValue.class)
public final class PlayerBytesLayoutSlot extends BaseAdSlot {

  public PlayerBytesLayoutSlot(final AdapterContext adapterContext) {
    super(adapterContext);
  }

  /**
   * The layout already rides on the slot, so no fetch or executor is involved.
   */
  @Override
  public final void fulfill() {
    context.fulfillSync(new AdLayoutValueExtractor());
  }
}
