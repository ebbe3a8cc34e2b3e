/*
 * Empty base class for cache results; the int constructor ignores its argument.
 */
package unnamed;

public class CacheResult2 {
    public CacheResult2() {
    }

    public CacheResult2(int i) {
    }
}
