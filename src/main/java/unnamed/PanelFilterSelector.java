/*
 * Uses a Boolean to choose between the panel's expanded and collapsed streams, and maps the chosen
 * stream's values into EngagementPanelOffsets.
 */
package unnamed;

public final class PanelFilterSelector implements Scheduler3 {

    public final PanelController2 panel;

    public PanelFilterSelector(PanelController2 panel) {
        this.panel = panel;
    }

    @Override
    public Object apply(Object arg) {
        boolean useExpanded = (Boolean) arg;
        // true puts expandedStream values in the first offset and false puts collapsedStream
        // values in the second.
        return useExpanded ? new bvsn(panel.expandedStream, new HorizontalOffsetMapper())
                : new bvsn(panel.collapsedStream, new VerticalOffsetMapper());
    }
}
