/*
 * Holds one ToolbarActionBar, set at construction and exposed as a public final field.
 */
package unnamed;

public final class ConfigWrapper {
  public final ToolbarActionBar config;
  public ConfigWrapper(ToolbarActionBar config) {
      super();
      this.config = config;
  }
}
