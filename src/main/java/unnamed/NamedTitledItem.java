/*
 * A titled item whose title is the label text its subclass returns.
 */
package unnamed;

public abstract class NamedTitledItem implements TitledItem {

  public abstract String getLabelText();

  @Override
  public final String getTitle() {
    return getLabelText();
  }
}
