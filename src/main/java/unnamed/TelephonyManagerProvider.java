package unnamed;

import android.telephony.TelephonyManager;

public final class TelephonyManagerProvider implements bugp {
  public final bugu contextProvider;

  public TelephonyManagerProvider(bugu context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    // getSystemService can return null; getClass() then throws NullPointerException instead of
    // returning null.
    TelephonyManager telephonyManager = (TelephonyManager) ((bufy) this.contextProvider).a.a.getSystemService("phone");
    telephonyManager.getClass();
    return telephonyManager;
  }
}
