package unnamed;

/** Creates fulfillment adapters for ad slots. */
public interface SlotFulfillmentAdapterFactory {
  /** Returns the adapter that supports the given slot. */
  BaseAdSlot createAdapter(AbstractAdSlot slot);
}
