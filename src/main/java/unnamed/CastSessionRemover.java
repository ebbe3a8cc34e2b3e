/*
 * Callback that, once any value arrives, drops one screen from the monitor's castSessions and
 * screens lists and then notifies the monitor's listeners. The Boolean it receives never changes
 * what happens.
 */
package unnamed;

public final class CastSessionRemover implements ValueConsumer {
   public final MdxServiceImpl monitor;
   public final MdxScreen screen;

   public CastSessionRemover(MdxServiceImpl monitor, MdxScreen screen) {
      this.monitor = monitor;
      this.screen = screen;
   }

   @Override
   public final void accept(Object value) {
      Boolean result = (Boolean)value;
      baso logTag = bate.a;
      MdxServiceImpl monitor = this.monitor;
      MdxScreen screen = this.screen;
      monitor.castSessions.remove(screen);
      monitor.screens.remove(screen);
      monitor.notifyListeners();
   }
}
