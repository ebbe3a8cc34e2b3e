/*
 * Callback that receives a string-keyed map.
 */
package unnamed;

import java.util.Map;

interface MapConsumer {
  void accept(Map<String, Object> map);
}
