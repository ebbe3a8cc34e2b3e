/*
 * Holds one shared ToolbarDependenciesFactory instance as a static constant.
 */
package unnamed;

public final class ToolbarDependenciesHolder {
  public static final ToolbarDependenciesFactory factory = new ToolbarDependenciesFactory();
}
