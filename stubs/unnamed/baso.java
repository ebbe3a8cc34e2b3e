// Stand-in for the app maker's own fluent logging library (not served by any registry): a metadata
// key that a log statement carries with a value through basz.h. It holds nothing.
package unnamed;

public final class baso {
    baso() {
    }
}
