package unnamed;

public final class StartDvrRequestExtractor implements ClientExtractor {
  @Override
  public Object extract(Object e) {
    // A missing renderer yields the default instance, never null.
    SlotContext renderer = ((SlotRenderer)e).renderer;
    return renderer == null ? SlotContext.DEFAULT_INSTANCE : renderer;
  }
}
