/*
 * Marker listener type whose EMPTY constant is a shared no-op instance.
 */
package unnamed;

public interface AdChapterListener {
	AdChapterListener EMPTY = new NoOpAdChapterListener();
}
