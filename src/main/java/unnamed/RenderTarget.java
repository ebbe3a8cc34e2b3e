package unnamed;

/**
 * Where a player renders its video; SurfaceRenderTarget is the one that carries a Surface.
 */
public interface RenderTarget {
}
