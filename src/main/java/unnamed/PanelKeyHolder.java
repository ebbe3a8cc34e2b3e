/*
 * Immutable pairing of a panel presenter with a panel id string, both fixed at construction.
 */
package unnamed;

public final class PanelKeyHolder {
    public final PanelPresenter presenter;
    public final String panelId;

    public PanelKeyHolder(PanelPresenter presenter, String panelId) {
        this.presenter = presenter;
        this.panelId = panelId;
    }
}
