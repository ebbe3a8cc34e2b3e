/*
 * Exposes one StableIdSeed, created at class initialization and shared through this static field.
 */
package unnamed;

public final class SeedHolder {
    public static final StableIdSeed seed = new StableIdSeed();
}
