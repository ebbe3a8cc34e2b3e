/*
 * Mutable builder whose build returns an AutoToolbarConfig only when both title and style are set.
 */
package unnamed;

public final class ToolbarConfigBuilder extends ToolbarConfigBuilderBase {
  public CharSequence title;
  public ToolbarStyleInfo style;

  @Override
  public ToolbarConfig build() {
    if (this.title != null && this.style != null) {
      return new AutoToolbarConfig(this.title, this.style);
    } else {
      // Every missing property is listed; with neither set the message is "Missing required
      // properties: title style".
      StringBuilder newName = new StringBuilder();
      if (this.title == null) {
        newName.append(" title");
      }

      if (this.style == null) {
        newName.append(" style");
      }

      throw new IllegalStateException("Missing required properties:" + newName.toString());
    }
  }
}
