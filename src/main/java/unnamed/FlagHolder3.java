/*
 * Pairs an app component with activity bindings, and enabled is a nullable Boolean that stays null
 * until set.
 */
package unnamed;

public final class FlagHolder3 {
  public final AppComponent appComponent;

  public final ActivityBindings source;

  public Boolean enabled;

  public FlagHolder3(AppComponent appComponent, ActivityBindings source) {
    this.appComponent = appComponent;
    this.source = source;
  }
}
