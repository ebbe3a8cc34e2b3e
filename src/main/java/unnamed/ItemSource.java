/*
 * Declares clear, load, refresh and a raw List getter; no implementation appears here.
 */
package unnamed;

import java.util.List;

public interface ItemSource {

  public abstract void clear();

  public abstract void load();

  public abstract void refresh();

  public abstract List getItems();
}
