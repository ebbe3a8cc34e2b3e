/*
 * Value for a replace animation that swaps an old item binder for a new one. Each side has its own
 * start and end callbacks, and they share one move from (fromX, fromY) to (toX, toY) and a fixed
 * duration of 250. The getters expose the fields through ReplaceParametersBase. equals, hashCode
 * and toString cover every field, with the duration always 250.
 */
package unnamed;

public final class ReplaceParameters extends ReplaceParametersBase {

  public final ItemBinder oldPresenter;
  public final ItemBinder newPresenter;
  public final long duration;
  public final Runnable oldOnStart;
  public final Runnable oldOnEnd;
  public final Runnable newOnStart;
  public final Runnable newOnEnd;
  public final int fromX;
  public final int fromY;
  public final int toX;
  public final int toY;

  public ReplaceParameters(
      ItemBinder itemBinderOldPresenter,
      ItemBinder itemBinderNewPresenter,
      Runnable runnableOldStartAction,
      Runnable runnableOldEndAction,
      Runnable runnableNewStartAction,
      Runnable runnableNewEndAction,
      int fromX,
      int fromY,
      int toX,
      int toY) {
    this.oldPresenter = itemBinderOldPresenter;
    this.newPresenter = itemBinderNewPresenter;
    // Fixed at 250 for every instance; no constructor argument sets it.
    this.duration = 250;
    this.oldOnStart = runnableOldStartAction;
    this.oldOnEnd = runnableOldEndAction;
    this.newOnStart = runnableNewStartAction;
    this.newOnEnd = runnableNewEndAction;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }

  @Override
  public final int getFromX() {
    return fromX;
  }

  @Override
  public final int getFromY() {
    return fromY;
  }

  @Override
  public final int getToX() {
    return toX;
  }

  @Override
  public final int getToY() {
    return toY;
  }

  @Override
  public final ItemBinder getNewPresenter() {
    return newPresenter;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ReplaceParametersBase through its getters. The two presenters are compared
    // first, and only on a match is reset called on the other object. After that the four
    // callbacks and four coordinates must all agree. Every reference field of this object must be
    // non-null.
    if (o instanceof ReplaceParametersBase) {
      ReplaceParametersBase other = (ReplaceParametersBase) o;
      if (oldPresenter.equals(other.getOldPresenter()) && newPresenter.equals(other.getNewPresenter())) {
        other.reset();
        return oldOnStart.equals(other.getOldOnStart())
            && oldOnEnd.equals(other.getOldOnEnd())
            && newOnStart.equals(other.getNewOnStart())
            && newOnEnd.equals(other.getNewOnEnd())
            && fromX == other.getFromX()
            && fromY == other.getFromY()
            && toX == other.getToX()
            && toY == other.getToY();
      }
    }
    return false;
  }

  @Override
  public final ItemBinder getOldPresenter() {
    return oldPresenter;
  }

  @Override
  public final Runnable getNewOnEnd() {
    return newOnEnd;
  }

  @Override
  public final Runnable getNewOnStart() {
    return newOnStart;
  }

  @Override
  public final int hashCode() {
    // Fields are folded as hash * 1000003 ^ field, with int overflow, starting from oldPresenter's
    // hash ^ 0xf4243. 0xfa is 250, the fixed duration, so it adds the same constant to every
    // instance.
    return ((((((((((oldPresenter.hashCode() ^ 0xf4243) * 1000003 ^ newPresenter.hashCode()) * 1000003 ^ 0xfa)
        * 1000003 ^ oldOnStart.hashCode()) * 1000003 ^ oldOnEnd.hashCode()) * 1000003 ^ newOnStart.hashCode())
        * 1000003 ^ newOnEnd.hashCode()) * 1000003 ^ fromX) * 1000003 ^ fromY) * 1000003 ^ toX) * 1000003 ^ toY;
  }

  @Override
  public final Runnable getOldOnEnd() {
    return oldOnEnd;
  }

  @Override
  public final Runnable getOldOnStart() {
    return oldOnStart;
  }

  /**
   * Empty; equals calls it on the other object once the presenters match.
   */
  @Override
  public final void reset() {
  }

  @Override
  public final String toString() {
    // Prints duration as the literal 250, the constant set in the constructor.
    return "ReplaceParameters{oldPresenter=" + oldPresenter.toString() + ", newPresenter=" + newPresenter.toString()
        + ", duration=250, oldOnStart=" + oldOnStart.toString() + ", oldOnEnd=" + oldOnEnd.toString()
        + ", newOnStart=" + newOnStart.toString() + ", newOnEnd=" + newOnEnd.toString() + ", fromX=" + fromX
        + ", fromY=" + fromY + ", toX=" + toX + ", toY=" + toY + "}";
  }
}
