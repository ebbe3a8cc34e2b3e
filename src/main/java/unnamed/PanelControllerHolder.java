/*
 * Holds one PanelController reference, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

public final class PanelControllerHolder {
    public final PanelController controller;

    public PanelControllerHolder(PanelController panelController) {
        this.controller = panelController;
    }
}
