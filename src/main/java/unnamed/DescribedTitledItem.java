/*
 * A titled item whose title is the subtitle its subclass returns.
 */
package unnamed;

public abstract class DescribedTitledItem implements TitledItem {

  public abstract String getSubtitle();

  @Override
  public final String getTitle() {
    return getSubtitle();
  }
}
