package unnamed;

/**
 * Source of items with explicit start and stop calls.
 */
public abstract class StartableItemSource {

  public abstract bajy getItems();

  public abstract void start();

  public abstract void stop();
}
