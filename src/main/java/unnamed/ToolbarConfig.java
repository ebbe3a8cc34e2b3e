package unnamed;

public abstract class ToolbarConfig {

  /**
   * Gets the string to display in the toolbar.
   */
  public abstract CharSequence getTitle();

  /**
   * Never null in AutoToolbarConfig.
   */
  public abstract ToolbarStyleInfo getStyle();

}
