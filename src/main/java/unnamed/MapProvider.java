/*
 * Single-method interface for types that expose a Map through getMap.
 */
package unnamed;

import java.util.Map;

interface MapProvider {
  Map getMap();
}
