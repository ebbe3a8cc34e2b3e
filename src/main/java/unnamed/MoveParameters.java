/*
 * Immutable value for one move animation: the item, its view, a duration, start and end callbacks,
 * and the from and to coordinates. The getters expose each field through MoveParametersBase.
 * equals, hashCode and toString cover all nine values, so two instances built from equal arguments
 * compare and hash alike.
 */
package unnamed;

import android.view.View;

public final class MoveParameters extends MoveParametersBase {
  public final ItemHolder2 presenter;
  /** Another name of presenter, read by the move animation. */
  public final ItemHolder2 holder;
  public final View view;
  public final long duration;
  public final Runnable onStart;
  public final Runnable onEnd;
  public final int fromX;
  public final int fromY;
  public final int toX;
  public final int toY;

  public MoveParameters(ItemHolder2 presenter, View view, long duration, Runnable runnableStartAction, Runnable runnableEndAction, int fromX, int fromY, int toX, int toY) {
    this.presenter = presenter;
    // holder always points at the same object as presenter.
    this.holder = presenter;
    this.view = view;
    this.duration = duration;
    this.onStart = runnableStartAction;
    this.onEnd = runnableEndAction;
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
  public final long getDuration() {
    return duration;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any MoveParametersBase through its getters, so another subclass holding the
    // same values counts as equal. presenter and view may be null; onStart and onEnd must be
    // non-null here.
    if (o instanceof MoveParametersBase) {
      MoveParametersBase other = (MoveParametersBase) o;
      return (presenter == null ? other.getPresenter() == null : presenter.equals(other.getPresenter()))
          && (view == null ? other.getView() == null : view.equals(other.getView()))
          && duration == other.getDuration()
          && onStart.equals(other.getOnStart())
          && onEnd.equals(other.getOnEnd())
          && fromX == other.getFromX()
          && fromY == other.getFromY()
          && toX == other.getToX()
          && toY == other.getToY();
    }
    return false;
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final ItemHolder2 getPresenter() {
    return presenter;
  }

  @Override
  public final Runnable getOnEnd() {
    return onEnd;
  }

  @Override
  public final int hashCode() {
    // A null presenter or view hashes as 0.
    int presenterHash = presenter == null ? 0 : presenter.hashCode();
    int viewHash = view != null ? view.hashCode() : 0;
    // Each later field is folded in as hash * 1000003 ^ field, with int overflow, starting from
    // presenterHash ^ 0xf4243. Since 0xf4243 is 1000003, a null presenter starts at 1000003, and
    // the next step is 1000003 * 1000003 ^ viewHash. duration adds only its low 32 bits through
    // the int cast.
    int hash = presenterHash ^ 0xf4243;
    return (((((((hash * 1000003 ^ viewHash) * 1000003 ^ (int) duration) * 1000003 ^ onStart.hashCode())
        * 1000003 ^ onEnd.hashCode()) * 1000003 ^ fromX) * 1000003 ^ fromY) * 1000003 ^ toX) * 1000003 ^ toY;
  }

  @Override
  public final Runnable getOnStart() {
    return onStart;
  }

  @Override
  public final String toString() {
    // String.valueOf prints a null presenter or view as "null", while onStart and onEnd must be
    // non-null.
    return "MoveParameters{presenter=" + String.valueOf(presenter) + ", view=" + String.valueOf(view)
        + ", duration=" + duration + ", onStart=" + onStart.toString() + ", onEnd=" + onEnd.toString()
        + ", fromX=" + fromX + ", fromY=" + fromY + ", toX=" + toX + ", toY=" + toY + "}";
  }
}
