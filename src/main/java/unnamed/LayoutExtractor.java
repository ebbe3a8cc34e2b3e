package unnamed;

/** Returns the layout already attached to the slot. */
public final class LayoutExtractor implements FulfillmentFunction {

  @Override
  public Object apply(Object o) {
    // Hands back the LayoutValue entry already on the slot, cast to AdLayout; nothing is built.
    return (AdLayout) ((AbstractAdSlot) o).getClientMetadata().getValueFor(AdLayoutValue.class);
  }
}
