/*
 * Empty marker class returned by SectionCallbacks.getPlaceholder.
 */
package unnamed;

public class StickyPlaceholder {
}
