package unnamed;

/**
 * Factory whose create() returns a new NoopScope on every call.
 */
public final class NoopScopeFactory implements SizeProviderFactory {
  @Override
  public final SizeProvider2 create() {
    return new NoopScope();
  }
}
