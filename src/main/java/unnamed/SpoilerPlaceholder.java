/*
 * Empty type with no state; the int constructor ignores its argument.
 */
package unnamed;

public final class SpoilerPlaceholder {
    public SpoilerPlaceholder() {
    }

    public SpoilerPlaceholder(int i) {
    }
}
