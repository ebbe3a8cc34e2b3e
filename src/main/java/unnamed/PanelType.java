/*
 * Two panel kinds; EngagementPanelMapper returns an empty observable only for
 * NON_ENGAGEMENT_PANEL.
 */
package unnamed;

public enum PanelType
{
    NON_ENGAGEMENT_PANEL,
    ENGAGEMENT_PANEL;

    PanelType() {}
}
