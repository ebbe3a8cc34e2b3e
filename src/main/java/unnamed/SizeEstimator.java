/*
 * Weight function for EstimatingCache; each returned value counts toward the cache's maximum size.
 */
package unnamed;

public interface SizeEstimator {
   int sizeOf(Object key, Object value);
}
