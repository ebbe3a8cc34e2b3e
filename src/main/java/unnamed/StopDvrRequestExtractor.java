/*
 * Pulls the response context from an ItemRenderer, substituting ResponseContext.DEFAULT_INSTANCE
 * when it is null so the result is never null.
 */
package unnamed;

public final class StopDvrRequestExtractor implements ClientExtractor {
  @Override
  public Object extract(Object e) {
    ResponseContext renderer = ((ItemRenderer)e).responseContext;
    return renderer == null ? ResponseContext.DEFAULT_INSTANCE : renderer;
  }
}
