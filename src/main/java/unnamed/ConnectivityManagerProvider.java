/*
 * Supplies the platform ConnectivityManager on each get, looked up as the connectivity system
 * service from the context reached through contextProvider.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public ConnectivityManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    ConnectivityManager connectivityManager = (ConnectivityManager) ((bufy) this.contextProvider).a.a.getSystemService("connectivity");
    // A null lookup throws NullPointerException here.
    connectivityManager.getClass();
    return connectivityManager;
  }
}
