/*
 * A titled item whose title is the caption its subclass returns.
 */
package unnamed;

public abstract class LabeledTitledItem implements TitledItem {

  public abstract String getCaption();

  @Override
  public final String getTitle() {
    return getCaption();
  }
}
