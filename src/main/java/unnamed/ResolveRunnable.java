/*
 * Runnable that builds a connection config from a DIAL screen's app URI and passes it, with the
 * screen, to the monitor's disconnectSession. The second buildConfig argument is true only when
 * the screen's DIAL id is non-null and contains "Cobalt".
 */
package unnamed;

import android.net.Uri;

public final class ResolveRunnable implements Runnable {
   public final MdxServiceImpl monitor;
   public final DialScreen screen;
   public final Uri uri;

   public ResolveRunnable(MdxServiceImpl monitor, DialScreen screen, Uri uri) {
      this.monitor = monitor;
      this.screen = screen;
      this.uri = uri;
   }

   @Override
   public final void run() {
      DialScreen screen = this.screen;
      String dialId = screen.getDialId();
      boolean isCobalt;
      if (dialId != null && dialId.contains("Cobalt")) {
         isCobalt = true;
      } else {
         isCobalt = false;
      }

      monitor.disconnectSession(screen, monitor.settings.buildConfig(uri, isCobalt));
   }
}
