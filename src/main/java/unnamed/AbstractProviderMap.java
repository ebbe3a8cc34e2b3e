/*
 * Base for providers whose value is a map, held as an unmodifiable view of the map given to the
 * constructor.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

public abstract class AbstractProviderMap implements Provider2 {
  public final Map map;

  public AbstractProviderMap(Map providerMap) {
    this.map = DesugarCollections.unmodifiableMap(providerMap);
  }

}
