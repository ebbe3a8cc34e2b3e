/*
 * Empty class returned by HelperSelectorFactory when its flag Optional is absent.
 */
package unnamed;

public final class DefaultRecorderHelper {
}
