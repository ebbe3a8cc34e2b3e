/*
 * Supplies the platform AccessibilityManager on each get by asking the context reached through
 * contextProvider for the accessibility system service.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public AccessibilityManagerProvider(InjectProvider context) {
    this.contextProvider = context;
  }

  @Override
  public final Object get() {
    AccessibilityManager accessibilityManager = (AccessibilityManager) ((bufy) this.contextProvider).a.a.getSystemService("accessibility");
    // A null service fails here with NullPointerException rather than being returned.
    accessibilityManager.getClass();
    return accessibilityManager;
  }
}
