package unnamed;

/**
 * Two overlay-removal flags and the overlay list to apply.
 */
public abstract class ElementsPlayerOverlaysContainer {

  public abstract boolean removeAllElementsOverlays();

  public abstract boolean removeAllPersistentElementsOverlays();

  public abstract PlayerOverlayList playerOverlays();

}
