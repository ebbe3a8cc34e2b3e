/*
 * Callback for cast status: it gets either an integer error code or a new CastStatus.
 */
package unnamed;

public interface CastStatusListener
{
    void onErrorCode(final int p0);
    
    void onStatusChanged(final CastStatus p0);
}
