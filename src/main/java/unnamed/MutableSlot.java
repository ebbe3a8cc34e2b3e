/*
 * Holder with one volatile MiniAppInstance field, null until a caller sets it.
 */
package unnamed;

public final class MutableSlot {
    public volatile MiniAppInstance value;

    public MutableSlot() {}

    public MutableSlot(int ignored) {}
}
