/*
 * Maps an Integer height to EngagementPanelOffsets with 0 first and the height second.
 */
package unnamed;

public final class VerticalOffsetMapper implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        int height = (Integer) arg;
        return new EngagementPanelOffsets(0, height);
    }
}
