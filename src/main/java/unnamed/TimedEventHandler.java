/*
 * Abstract PlayerBase for handlers of timed events, with started and ended flags that begin false.
 */
package unnamed;

abstract class TimedEventHandler extends PlayerBase
{
    public boolean ended = false;
    public boolean started = false;

    public TimedEventHandler(PlayerListener stat)
    {
        super(stat);
    }

    public abstract void onEvent(long time, PlaybackRequest request);
}
