package unnamed;

import android.view.Surface;

/**
 * A render target backed by a Surface.
 */
public final class SurfaceRenderTarget implements RenderTarget {
  public final Surface surface;

  public SurfaceRenderTarget(Surface surface) {
    this.surface = surface;
  }
}
