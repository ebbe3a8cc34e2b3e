/*
 * Holds a reference to a PanelPresenter2 that is set once at construction.
 */
package unnamed;

public final class OwnerHolder {
    public final PanelPresenter2 owner;

    public OwnerHolder(PanelPresenter2 presenter2) {
        this.owner = presenter2;
    }
}
