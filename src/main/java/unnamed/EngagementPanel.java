package unnamed;

/**
 * The root engagement panel a panel layout value holds (EngagementPanelLayoutContext,
 * EngagementPanelLayoutUpdaterSubscriptions). Callers only compare, hash and print it, so no
 * member is declared here.
 */
public class EngagementPanel {
}
