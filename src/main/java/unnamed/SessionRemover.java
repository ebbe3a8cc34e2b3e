/*
 * Consumer that, whatever Boolean it receives, drops one DIAL screen from the monitor's
 * activeSessions, screens and pendingSessions and notifies listeners; unlike DialDeviceRemover it
 * does not check the value.
 */
package unnamed;

public final class SessionRemover implements ValueConsumer {
   public final MdxServiceImpl monitor;
   public final DialScreen device;

   public SessionRemover(MdxServiceImpl monitor, DialScreen device) {
      this.monitor = monitor;
      this.device = device;
   }

   @Override
   public final void accept(Object value) {
      Boolean result = (Boolean)value;
      MdxServiceImpl monitor = this.monitor;
      monitor.activeSessions.remove(this.device);
      DialScreen device = this.device;
      monitor.screens.remove(device);
      monitor.pendingSessions.remove(device.getScreenRef());
      monitor.notifyListeners();
   }
}
