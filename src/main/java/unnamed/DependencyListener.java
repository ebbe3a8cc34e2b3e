/*
 * Callback that DependencyGatedTask implements to re-check its dependencies.
 */
package unnamed;

public interface DependencyListener {
  void onDependencyComplete();
}
