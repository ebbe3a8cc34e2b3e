/*
 * Looks up an object by its string key.
 */
package unnamed;

public interface ValueLookup {
  Object lookup(String key);
}
