/*
 * Declares one untyped operation that maps any object to another object.
 */
package unnamed;

public interface Extractor {
  Object apply(Object paramObject);
}
