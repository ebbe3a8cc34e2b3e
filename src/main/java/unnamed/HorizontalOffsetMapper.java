/*
 * Maps an Integer width to EngagementPanelOffsets with the width first and 0 second.
 */
package unnamed;

public final class HorizontalOffsetMapper implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        int width = (Integer) arg;
        return new EngagementPanelOffsets(width, 0);
    }
}
