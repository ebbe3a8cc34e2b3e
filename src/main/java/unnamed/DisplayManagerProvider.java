/*
 * Supplies the platform DisplayManager on each get, looked up as the display system service from
 * the context reached through contextProvider.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public DisplayManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    DisplayManager displayManager = (DisplayManager) ((bufy) this.contextProvider).a.a.getSystemService("display");
    // A null lookup throws NullPointerException here.
    displayManager.getClass();
    return displayManager;
  }
}
