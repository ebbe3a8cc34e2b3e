/*
 * Handles lockscreen slots by fulfilling them synchronously with a mapper that takes its layout
 * factory from this handler.
 */
package unnamed;

/** Handles ad slots of the lockscreen slot type. */

@SlotHandler(slotType = SlotType.SLOT_TYPE_LOCKSCREEN, valueTypes = StringValueE.class)
public final class LockscreenSlot extends BaseAdSlot {

  /**
   * Read by the lockscreen mapper when it builds the layout.
   */
  public final LayoutFactory layoutFactory;

  public LockscreenSlot(final AdapterContext adapterContext, final LayoutFactory layoutFactory) {
    super(adapterContext);
    this.layoutFactory = layoutFactory;
  }

  @Override
  public final void fulfill() {
    context.fulfillSync(new LockscreenLayoutMapper(this));
  }
}
