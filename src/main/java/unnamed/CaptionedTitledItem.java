/*
 * A titled item whose title is the tag its subclass returns.
 */
package unnamed;

public abstract class CaptionedTitledItem implements TitledItem {

  public abstract String getTag();

  @Override
  public final String getTitle() {
    return getTag();
  }
}
