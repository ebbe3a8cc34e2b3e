/*
 * Abstract value of two overlay-removal flags and an overlay list;
 * ElementsPlayerOverlaysContainerValue supplies the stored implementation.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class ElementsPlayerOverlaysContainer {

  public abstract boolean removeAllElementsOverlays();

  public abstract boolean removeAllPersistentElementsOverlays();

  public abstract ImmutableList playerOverlays();

}
