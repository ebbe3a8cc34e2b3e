/*
 * Tests whether a stream key matches a source key.
 */
package unnamed;

public interface KeyMatcher {
    boolean matches(String streamKey, String sourceKey);
}
