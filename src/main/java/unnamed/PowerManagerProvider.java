/*
 * Supplies the platform PowerManager on each get, looked up as the power system service from the
 * context reached through contextProvider.
 */
package unnamed;

import android.os.PowerManager;

public final class PowerManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public PowerManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    PowerManager powerManager = (PowerManager) ((bufy) this.contextProvider).a.a.getSystemService("power");
    powerManager.getClass();
    return powerManager;
  }
}
