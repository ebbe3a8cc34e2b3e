/*
 * Holds one shared ChallengeCacheFactory for dependency wiring.
 */
package unnamed;

public final class ChallengeCacheHolder {
    public static final ChallengeCacheFactory INSTANCE = new ChallengeCacheFactory();
}
