/*
 * Reads the panel state out of each PanelStateInput element.
 */
package unnamed;

public final class StateExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        PanelStateInput input = (PanelStateInput) obj;
        return input.getState();
    }
}
