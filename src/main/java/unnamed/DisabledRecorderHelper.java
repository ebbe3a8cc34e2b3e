/*
 * Empty class returned by ObjectSelectorFactory when its flag Optional is absent.
 */
package unnamed;

public final class DisabledRecorderHelper {
}
