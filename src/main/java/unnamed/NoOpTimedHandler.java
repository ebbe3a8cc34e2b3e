/*
 * A TimedEventHandler that ignores every event; its constructor only passes the listener up.
 */
package unnamed;

final class NoOpTimedHandler extends TimedEventHandler
{
   @Override
   public final void onEvent(long time, PlaybackRequest request)
   {
   }

   public NoOpTimedHandler(PlayerListener stat)
   {
      super(stat);
   }
}
