/*
 * Supplies a new SeekStateHolder on each get call, after fetching a value from the injected
 * provider and casting it to SeekDependency.
 */
package unnamed;

public final class SeekStateProvider implements Provider2 {
  private final InjectProvider dependencyProvider;

  public SeekStateProvider(InjectProvider dependencyProvider) {

    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    SeekDependency dependency = (SeekDependency) dependencyProvider.get();
    return new SeekStateHolder(0);
  }
}
