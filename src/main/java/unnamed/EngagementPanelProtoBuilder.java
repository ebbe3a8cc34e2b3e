package unnamed;

/**
 * Builder that starts from the shared PanelItemList default instance.
 */
public final class EngagementPanelProtoBuilder extends bdhk implements bdiw {

    public EngagementPanelProtoBuilder() {
        super(PanelItemList.DEFAULT_INSTANCE);
    }
}
