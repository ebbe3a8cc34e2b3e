/*
 * Supplies the platform WifiManager on each get, looked up as the wifi system service from the
 * context reached through contextProvider.
 */
package unnamed;

import android.net.wifi.WifiManager;

public final class WifiManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public WifiManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    WifiManager wifiManager = (WifiManager) ((bufy) this.contextProvider).a.a.getSystemService("wifi");
    wifiManager.getClass();
    return wifiManager;
  }
}
