/*
 * Callback with no arguments that SearchService.buildRequest invokes once per listener for each
 * new search request.
 */
package unnamed;

public interface RequestPreparationListener {
    void prepare();
}
