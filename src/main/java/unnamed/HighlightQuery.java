/*
 * Reads highlights by key, as a stream or once, and stores new ones.
 */
package unnamed;

public interface HighlightQuery {
    bvkf observeHighlights(String... strArr);

    bvkq getHighlights(String... strArr);

    void putHighlight(Highlight imageProto);
}
