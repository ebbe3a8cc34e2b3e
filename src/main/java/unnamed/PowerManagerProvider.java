package unnamed;

import android.os.PowerManager;

public final class PowerManagerProvider implements bugp {
  public final bugu contextProvider;

  public PowerManagerProvider(bugu context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    // getSystemService can return null; getClass() turns that into an immediate
    // NullPointerException.
    PowerManager powerManager = (PowerManager) ((bufy) this.contextProvider).a.a.getSystemService("power");
    powerManager.getClass();
    return powerManager;
  }
}
