package unnamed;

/** Extracts the {@link AdLayout} from the given {@link AdSlot2}. */
public final class AdLayoutValueExtractor implements FulfillmentFunction {
  /**
   * Returns the slot's AdLayoutValue as is; no new layout is created.
   */
  @Override
  public final Object apply(Object adSlotAsObject) {
    AbstractAdSlot adSlot = (AbstractAdSlot) adSlotAsObject;
    return adSlot.getClientMetadata().getValueFor(AdLayoutValue.class);
  }
}
