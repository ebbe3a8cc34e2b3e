package unnamed;

/** Extracts the {@link AdLayout} from the given {@link AdSlot2}. */
public final class LayoutExtractor implements ResultMapper {
  /**
   * Returns the slot's AdLayoutValue as is; no new layout is created.
   */
  @Override
  public final Object apply(Object adSlotAsObject) {
    AdSlot2 adSlot = (AdSlot2) adSlotAsObject;
    return adSlot.getClientMetadata().get(AdLayoutValue.class);
  }
}
