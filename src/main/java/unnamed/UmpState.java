/*
 * Empty type for UMP session state; UmpDataSource holds a UmpState and casts it to UmpSession to
 * use it.
 */
package unnamed;

public interface UmpState {
}
