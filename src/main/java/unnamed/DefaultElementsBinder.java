/*
 * A package-private ElementsBinder with no members of its own; ElementsBinder.DEFAULT_BINDER holds
 * an instance.
 */
package unnamed;

final class DefaultElementsBinder implements ElementsBinder {
    public DefaultElementsBinder() {
    }
}
