/*
 * Single callback, called with no arguments, that signals readiness.
 */
package unnamed;

public interface CastRefreshCallback
{
    void onReady();
}
