package unnamed;

import java.util.Map;

/**
 * The map-backed store that EntityStore3 holds; it keeps the map it is given.
 */
public final class MapStore {
  public final Map map;

  public MapStore(Map map) {
    this.map = map;
  }
}
