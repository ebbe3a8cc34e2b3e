/*
 * Interface for starting, refreshing and querying the primordial identity state.
 */
package unnamed;

public interface PrimordialController {
    void startPrimordial();

    void refreshIdentity();

    boolean isPrimordialActive();
}
