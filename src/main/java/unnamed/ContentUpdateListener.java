/*
 * Forwards each ContentUpdate it receives to the panel's current ItemSelectListener, and does
 * nothing when none is set.
 */
package unnamed;

public final class ContentUpdateListener implements ValueConsumer {
    public final EngagementPanelView panel;

    public ContentUpdateListener(EngagementPanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void accept(Object obj) {
        EngagementPanelView engagementPanelView = this.panel;
        ContentUpdate update = (ContentUpdate) obj;
        // The listener is read at delivery time, so one set later by addListener still receives
        // subsequent updates.
        ItemSelectListener itemSelectListener = engagementPanelView.listener;
        if (itemSelectListener != null) {
            itemSelectListener.onSelect(update);
        }
    }
}
