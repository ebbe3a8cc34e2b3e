/*
 * Provider2 that builds a new, empty ToolbarDependencies on every get call.
 */
package unnamed;

public final class ToolbarDependenciesFactory implements Provider2 {
  @Override
  public final Object get() {
    return new ToolbarDependencies(0);
  }
}
