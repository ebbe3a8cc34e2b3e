/*
 * Static holder for one batd built from a class path; not instantiable.
 */
package unnamed;

public final class PrimesLoggerTag {
    public static final batd tag = batd.forClass("com/google/android/libraries/performance/primes/PrimesLoggerHolder");

    private PrimesLoggerTag() {
    }
}
