package unnamed;

/** Details of a thumbnail to display. */
public abstract class ThumbnailDetails {

  public abstract ThumbnailImage getImage();

  public abstract String getTitle();

  /**
   * When false, setThumbnail logs a warning and returns without clearing the view.
   */
  public abstract boolean hasThumbnail();
}
