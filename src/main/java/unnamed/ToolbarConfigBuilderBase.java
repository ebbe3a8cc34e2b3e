package unnamed;

/**
 * ToolbarConfigBuilder throws IllegalStateException when a required value is missing.
 */
public abstract class ToolbarConfigBuilderBase {
  /**
   * Construct a new {@link ToolbarConfig}.
   */
  public abstract ToolbarConfig build();
}
