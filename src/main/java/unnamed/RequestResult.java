/*
 * Common ApiResult subtype for the completed and error status results.
 */
package unnamed;

public interface RequestResult extends ApiResult {

}
