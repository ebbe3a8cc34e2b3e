/*
 * Holds a panel load's token and the renderer it showed; PanelResultConsumer compares both to
 * decide whether a panel can be kept.
 */
package unnamed;

final class PendingPanelEntry {
    final String token;
    final EngagementPanelRenderer renderer;

    public PendingPanelEntry(String token, EngagementPanelRenderer renderer) {
        this.token = token;
        this.renderer = renderer;
    }
}
