/*
 * Pairs an EventLogger with a loaded flag that starts false.
 */
package unnamed;

public final class StoreState {
  public final EventLogger store;
  public boolean loaded;
  
  public StoreState(EventLogger store) {
    this.store = store;
    this.loaded = false;
  }
}
