/*
 * Turns any object into a map of string keys to string values.
 */
package unnamed;

import java.util.Map;

public interface StringMapTransform {
  public Map<String, String> transform(Object obj);
}
