/*
 * Keeps a comma-joined list of module names, starting from media3.common, with both methods locked
 * on the class.
 */
package unnamed;

import java.util.HashSet;

public final class ModuleRegistry {
  public static final int version = 0;
  private static String moduleName = "media3.common";
  private static final HashSet registeredModules = new HashSet();

  public static synchronized String getModuleName() {
    return moduleName;
  }

  public static synchronized void registerModule(String module) {
    // HashSet.add returns false for a repeat, so registering x twice yields media3.common, x only
    // once.
    if (registeredModules.add(module)) {
      moduleName = moduleName + ", " + module;
    }
  }
}
