/*
 * Supplies the platform TelephonyManager on each get, looked up as the phone system service from
 * the context reached through contextProvider.
 */
package unnamed;

import android.telephony.TelephonyManager;

public final class TelephonyManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public TelephonyManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    TelephonyManager telephonyManager = (TelephonyManager) ((bufy) this.contextProvider).a.a.getSystemService("phone");
    // A null lookup throws NullPointerException here.
    telephonyManager.getClass();
    return telephonyManager;
  }
}
