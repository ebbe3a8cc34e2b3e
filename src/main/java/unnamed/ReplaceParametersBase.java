package unnamed;

/**
 * Parameters of an animation that replaces an old presenter with a new one.
 */
public abstract class ReplaceParametersBase {
  public abstract int getFromX();

  public abstract int getFromY();

  public abstract int getToX();

  public abstract int getToY();

  public abstract ItemBinder getNewPresenter();

  public abstract ItemBinder getOldPresenter();

  public abstract Runnable getNewOnEnd();

  public abstract Runnable getNewOnStart();

  public abstract Runnable getOldOnEnd();

  public abstract Runnable getOldOnStart();

  public abstract void reset();
}
