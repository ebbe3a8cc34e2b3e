/*
 * Bundles the panel view and the flag source read by PanelAlphaConsumer and
 * ShouldShowPanelPredicate, plus a bwja state seeded with PanelType.NON_ENGAGEMENT_PANEL.
 */
package unnamed;

public final class PanelDependencies {
    public final PostureCallback panelView;
    public final FlagValues lifecycleSource;
    public final bwja panelTypeState;

    public PanelDependencies(PostureCallback panelView, FlagValues lifecycleSource) {
        this.panelView = panelView;
        this.lifecycleSource = lifecycleSource;
        PanelType initialValue = PanelType.NON_ENGAGEMENT_PANEL;
        this.panelTypeState = new bwja(initialValue);
    }
}
