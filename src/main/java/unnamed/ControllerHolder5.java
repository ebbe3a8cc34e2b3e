/*
 * Keeps a fixed app component, while registry and viewModelProvider stay null until assigned
 * elsewhere.
 */
package unnamed;

public final class ControllerHolder5 {
  public final AppComponent appComponent;

  public Registry registry;

  public EntityStore3 viewModelProvider;

  public ControllerHolder5(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
