/*
 * Surface component that also exposes an event stream and an active flag.
 */
package unnamed;

public interface PlayerSurface extends SurfaceComponent
{
    Observable2 getEventStream();

    boolean isActive();
}
