package unnamed;

public final class StopDvrRequestExtractor implements ClientExtractor {
  @Override
  public Object extract(Object e) {
    // A missing renderer yields the default instance, never null.
    SlotContext renderer = ((ItemRenderer)e).renderer;
    return renderer == null ? SlotContext.DEFAULT_INSTANCE : renderer;
  }
}
