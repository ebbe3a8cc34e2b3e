/*
 * A VoidAction whose performAction has no effect.
 */
package unnamed;

public final class NoOpPanelListener implements VoidAction {

    @Override
    public final void performAction() {
    }
}
