package unnamed;

/**
 * An engagement panel saved for restoring by its uuid: the panel and the tracking context it was
 * opened under.
 */
public final class SavedPanelState {
  public final EngagementPanelProto panel;
  public final TrackingContext parent;

  public SavedPanelState(EngagementPanelProto panel, TrackingContext parent) {
    this.panel = panel;
    this.parent = parent;
  }
}
