/*
 * A titled type whose display name is the display title its subclass returns.
 */
package unnamed;

public abstract class DisplayTitledItem implements Titled {

  public abstract String getDisplayTitle();

  @Override
  public final String getDisplayName() {
    return getDisplayTitle();
  }
}
