/*
 * Builds a new FlagHolder3 on each get() from the appComponent and selfComponent of the
 * ActivityBindings it wraps.
 */
package unnamed;

public final class ActivityFlagHolderProvider implements InjectProvider {
  public final ActivityBindings source;

  public ActivityFlagHolderProvider(ActivityBindings source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return new FlagHolder3(source.appComponent, source.selfComponent);
  }
}
