/*
 * Pulls the response context from a SlotRenderer, substituting ResponseContext.DEFAULT_INSTANCE
 * when it is null so the result is never null.
 */
package unnamed;

public final class StartDvrRequestExtractor implements ClientExtractor {
  @Override
  public Object extract(Object e) {
    ResponseContext renderer = ((SlotRenderer)e).responseContext;
    return renderer == null ? ResponseContext.DEFAULT_INSTANCE : renderer;
  }
}
