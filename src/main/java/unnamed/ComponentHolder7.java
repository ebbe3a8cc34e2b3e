package unnamed;

import androidx.appcompat.app.WindowDecorActionBar;

/**
 * Holds one WindowDecorActionBar, fixed at construction.
 */
public final class ComponentHolder7 {
  public final WindowDecorActionBar component;

  public ComponentHolder7(WindowDecorActionBar component) {
    this.component = component;
  }
}
