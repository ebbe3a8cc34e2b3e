/*
 * Abstract parameters of one animation: its presenter, start and end callbacks, and a reset hook.
 */
package unnamed;

public abstract class AnimationParameters {
  public abstract void reset();

  public abstract ItemHolder2 getPresenter();

  public abstract Runnable getOnEnd();

  public abstract Runnable getOnStart();
}
