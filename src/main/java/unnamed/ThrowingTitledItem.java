package unnamed;

/** A {@link TitledItem} that has no title; asking for it throws. */
public abstract class ThrowingTitledItem implements TitledItem {

  public abstract String getName();

  /**
   * Final, so no subclass can supply a title. getName is unrelated to getTitle.
   */
  @Override
  public final String getTitle() {
    throw new NullPointerException();
  }
}
