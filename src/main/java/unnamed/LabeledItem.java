/*
 * A titled type whose display name is the display label its subclass returns.
 */
package unnamed;

public abstract class LabeledItem implements Titled {

  public abstract String getDisplayLabel();

  @Override
  public final String getDisplayName() {
    return getDisplayLabel();
  }
}
