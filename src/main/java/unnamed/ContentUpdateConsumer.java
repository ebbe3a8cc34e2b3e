/*
 * Forwards each value it receives, cast to SelectEvent, to the presenter's header listener. The
 * value is dropped while no listener is set, and an input of another type throws
 * ClassCastException.
 */
package unnamed;

public final class ContentUpdateConsumer implements ValueConsumer {
    public final EngagementPanelTitleHeader presenter;

    public ContentUpdateConsumer(EngagementPanelTitleHeader engagementPanelTitleHeader) {
        this.presenter = engagementPanelTitleHeader;
    }

    @Override
    public final void accept(Object obj) {
        EngagementPanelTitleHeader panelTitleHeader = this.presenter;
        SelectEvent event = (SelectEvent)obj;
        ItemSelectListener listener = panelTitleHeader.headerListener;
        if (listener != null) {
            listener.onSelect(event);
        }
    }
}
