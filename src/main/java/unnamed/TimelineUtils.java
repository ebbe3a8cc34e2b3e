/*
 * Final class with no members.
 */
package unnamed;

public final class TimelineUtils {
}
