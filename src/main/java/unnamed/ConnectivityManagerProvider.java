package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider implements bugp {
  public final bugu contextProvider;

  public ConnectivityManagerProvider(bugu context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    // getSystemService can return null; getClass() then throws NullPointerException instead of
    // returning null.
    ConnectivityManager connectivityManager = (ConnectivityManager) ((bufy) this.contextProvider).a.a.getSystemService("connectivity");
    connectivityManager.getClass();
    return connectivityManager;
  }
}
