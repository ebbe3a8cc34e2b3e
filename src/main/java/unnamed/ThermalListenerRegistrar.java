/*
 * Runnable that registers a ThermalStatusListener for the monitor with the PowerManager, with
 * callbacks delivered on the monitor's executor. A RuntimeException from registration is
 * swallowed, so the monitor then receives no thermal changes.
 */
package unnamed;

import android.os.PowerManager;

public final class ThermalListenerRegistrar implements Runnable {
   public final PowerManager powerManager;
   public final ThermalMonitor monitor;

   public ThermalListenerRegistrar(PowerManager powerManager, ThermalMonitor monitor) {
      this.powerManager = powerManager;
      this.monitor = monitor;
   }

   @Override
   public final void run() {
      PowerManager powerManager = this.powerManager;
      ThermalMonitor monitor = this.monitor;

      try {
         // A new listener is created on every run, so running this twice registers two listeners.
         powerManager.addThermalStatusListener(monitor.executor, new ThermalStatusListener(monitor));
      } catch (RuntimeException e) {
         // Registration failures are ignored.
      }

   }
}
