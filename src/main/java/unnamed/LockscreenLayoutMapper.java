/*
 * Fulfillment function for lockscreen slots. It reads the video id from the slot's StringValueE
 * entry and asks the requester's layout factory for an MDX layout with the lockscreen slot type.
 */
package unnamed;

/** Creates the layout for a lockscreen slot. */
public final class LockscreenLayoutMapper implements FulfillmentFunction {
  public final LockscreenSlot requester;

  public LockscreenLayoutMapper(final LockscreenSlot requester) {
    this.requester = requester;
  }

  @Override
  public final Object apply(final Object slotAsObject) {
    AbstractAdSlot slot = (AbstractAdSlot)slotAsObject;
    String videoId = slot.getClientMetadata().getValueFor(StringValueE.class);
    return requester.layoutFactory
        .createMdxLayout(slot, SlotType.SLOT_TYPE_LOCKSCREEN, videoId);
  }
}
