/*
 * Adds or removes sticky headers and returns a sticky placeholder.
 */
package unnamed;

public interface SectionCallbacks {
	void addHeader(final AbstractStickyHeader stickyHeader);
	void removeHeader(final AbstractStickyHeader stickyHeader);
	StickyPlaceholder getPlaceholder();
}
