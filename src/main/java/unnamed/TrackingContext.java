package unnamed;

/**
 * The tracking context a watch panel host hands out with its panel set ({@link
 * WatchPanelHost#getTrackingContext()}). Panel state stores keep it beside a panel's uuid, and it
 * is handed back to {@link WatchPanelHost#bindEndpoint} when the panel is restored. No caller reads
 * anything from it, so it carries no members here.
 */
public class TrackingContext {
}
