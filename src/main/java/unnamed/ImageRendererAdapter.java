/*
 * Wraps a RendererDelegate as an ImageRenderer; NetworkLoadRunnable casts back to this type to
 * reach the delegate.
 */
package unnamed;

public final class ImageRendererAdapter implements ImageRenderer {
  public final RendererDelegate renderer;

  public ImageRendererAdapter(RendererDelegate renderer) {
    this.renderer = renderer;
  }
}
