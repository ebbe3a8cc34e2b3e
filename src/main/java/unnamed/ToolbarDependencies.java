/*
 * Mutable holder of three public references, all null after either constructor.
 */
package unnamed;

public final class ToolbarDependencies {
  public SettingsNavigator navigator;
  public TooltipStepController hub;
  public TooltipStepBuilder settings;

  public ToolbarDependencies() {}

  public ToolbarDependencies(int unused) {
  }
}
