/*
 * Value for a remove animation: an item plus start and end callbacks, with a fixed duration of 120
 * that hashCode and toString also build in.
 */
package unnamed;

public final class RemoveParameters extends AnimationParameters {

  public final ItemHolder2 presenter;
  public final long duration;
  public final Runnable onStart;
  public final Runnable onEnd;

  public RemoveParameters(ItemHolder2 presenter, Runnable runnableStartAction, Runnable runnableEndAction) {
    this.presenter = presenter;
    this.duration = 120;
    this.onStart = runnableStartAction;
    this.onEnd = runnableEndAction;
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
  public final Runnable getOnStart() {
    return onStart;
  }

  /**
   * Empty; equals calls reset on the other object before it compares the callbacks.
   */
  @Override
  public final void reset() {
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AnimationParameters subclass and compares only the presenter and the two
    // callbacks. presenter must be non-null. reset is called on the other object only when the
    // presenters match.
    if (o instanceof AnimationParameters) {
      AnimationParameters other = (AnimationParameters) o;
      if (presenter.equals(other.getPresenter())) {
        other.reset();
        return onStart.equals(other.getOnStart()) && onEnd.equals(other.getOnEnd());
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0x78 is 120, the fixed duration, folded in as a constant between the presenter and the
    // callbacks.
    return (((presenter.hashCode() ^ 0xf4243) * 1000003 ^ 0x78) * 1000003 ^ onStart.hashCode()) * 1000003
        ^ onEnd.hashCode();
  }

  @Override
  public final String toString() {
    return "RemoveParameters{presenter=" + presenter.toString() + ", duration=120, onStart=" + onStart.toString()
        + ", onEnd=" + onEnd.toString() + "}";
  }
}
