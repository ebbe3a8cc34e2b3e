/*
 * Abstract lens item that trackers sort by rank, then id, and time by seconds and clip.
 */
package unnamed;

abstract class LensItemBase {

  public LensItemBase() {}

  public abstract int getRank();

  public abstract long getSeconds();

  public abstract Renderer getRenderer();

  public abstract LensClip getAvailabilityClip();

  public abstract String getItemId();
}
