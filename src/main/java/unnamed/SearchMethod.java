/*
 * How a search query was entered, as recorded in SearchboxStats.
 */
package unnamed;

public enum SearchMethod {
    SEARCH_METHOD_UNKNOWN,
    TYPED_QUERY,
    CLICKED_SUGGESTION,
    SPEECH_RECOGNITION;

    private SearchMethod() {
    }
}
