/*
 * Declares no members and carries the zo annotation; implementing it adds no methods.
 */
package unnamed;

@zo
public interface MarkerInterface {
}
