/*
 * CacheTransform subtype with no extra members; RequestKeyAdapter wraps one of these.
 */
package unnamed;

public interface CacheStrategy extends CacheTransform {
}
