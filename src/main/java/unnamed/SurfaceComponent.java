package unnamed;

/**
 * A component that can be reset; PlayerSurface builds on it.
 */
public interface SurfaceComponent
{
    void reset();
}
