/*
 * A titled item whose title is the description its subclass returns.
 */
package unnamed;

public abstract class TaggedTitledItem implements TitledItem {

  public abstract String getDescription();

  @Override
  public final String getTitle() {
    return getDescription();
  }
}
