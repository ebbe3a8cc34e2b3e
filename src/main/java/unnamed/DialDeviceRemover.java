/*
 * Consumer that drops one DIAL screen from the monitor's activeSessions, screens and
 * pendingSessions and then notifies listeners, but only when it receives Boolean true; false
 * leaves everything in place.
 */
package unnamed;

public final class DialDeviceRemover implements ValueConsumer {
   public final MdxServiceImpl monitor;
   public final DialScreen device;

   public DialDeviceRemover(MdxServiceImpl monitor, DialScreen device) {
      this.monitor = monitor;
      this.device = device;
   }

   @Override
   public final void accept(Object value) {
      if ((Boolean)value) {
         DialScreen device = this.device;
         MdxServiceImpl monitor = this.monitor;
         monitor.activeSessions.remove(device);
         monitor.screens.remove(device);
         monitor.pendingSessions.remove(device.getScreenRef());
         monitor.notifyListeners();
      }
   }
}
