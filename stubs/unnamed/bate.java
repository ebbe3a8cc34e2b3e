// Stand-in for the app maker's own fluent logging library (not served by any registry): the holder
// of the metadata key (a) that callers pair with a tag string through basz.h.
package unnamed;

public final class bate {
    public static final baso a = new baso();

    private bate() {
    }
}
