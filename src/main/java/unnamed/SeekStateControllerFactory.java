/*
 * Builds a new SeekStateController on each get call from the injected settings store and the
 * activity component. The component comes from casting the second provider to
 * ActivityComponentProvider and reading the component of the ComponentHolder3 it yields, so a
 * provider of another type throws ClassCastException.
 */
package unnamed;

public final class SeekStateControllerFactory implements Provider2 {
  private final InjectProvider settingsStoreProvider;
  private final InjectProvider playerStateProvider;

  public SeekStateControllerFactory(InjectProvider settingsStoreProvider, InjectProvider playerStateProvider) {

    this.settingsStoreProvider = settingsStoreProvider;
    this.playerStateProvider = playerStateProvider;
  }

  @Override
  public final Object get() {
    SettingsStore settings = (SettingsStore) settingsStoreProvider.get();
    ActivityComponent activityComponent = ((ComponentHolder3) ((ActivityComponentProvider) playerStateProvider)
            .componentProvider.get()).component;

    return new SeekStateController(settings, activityComponent);
  }
}
