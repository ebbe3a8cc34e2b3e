/*
 * Declares no members of its own, so implementing it needs only PlayerContract's.
 */
package unnamed;

public interface ExtendedPlayerContract extends PlayerContract {
}
