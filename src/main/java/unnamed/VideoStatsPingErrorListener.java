/*
 * Error listener for heartbeat pings that ignores every error response, so a failed ping is
 * neither logged nor retried here.
 */
package unnamed;

public final class VideoStatsPingErrorListener implements ErrorListener
{
    public VideoStatsPingErrorListener()
    {

    }

    @Override
    public final void onErrorResponse(TrafficException response) {
        int state = StartupConstants.VALUE;
    }
}
