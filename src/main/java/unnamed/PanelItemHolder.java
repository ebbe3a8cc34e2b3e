/*
 * Immutable pairing of a panel presenter with one PageDelegate panel, both fixed at construction.
 */
package unnamed;

public final class PanelItemHolder {
    public final PanelPresenter presenter;
    public final PageDelegate panel;

    public PanelItemHolder(PanelPresenter presenter, PageDelegate panel) {
        this.presenter = presenter;
        this.panel = panel;
    }
}
