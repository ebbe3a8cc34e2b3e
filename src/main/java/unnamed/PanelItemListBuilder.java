package unnamed;

/**
 * Builder that starts from the shared PanelIdList default instance.
 */
public final class PanelItemListBuilder extends bdhk implements bdiw {

    public PanelItemListBuilder() {
        super(PanelIdList.DEFAULT_INSTANCE);
    }
}
