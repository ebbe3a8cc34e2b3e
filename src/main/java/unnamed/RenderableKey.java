package unnamed;

/**
 * Supplies a key and the renderer bound to it.
 */
public interface RenderableKey {
  /**
   * Gets a string identifying this renderer.
   */
  String getKey();

  /**
   * Gets the renderer for this object.
   */
  KeyedRenderer getRenderer();
}
