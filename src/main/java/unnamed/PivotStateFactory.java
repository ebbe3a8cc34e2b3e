/*
 * Builds a PivotState from panel offsets, a PanelState and an Integer bar height.
 */
package unnamed;

public final class PivotStateFactory implements TernaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return new PivotState((PanelOffsets) obj, (PanelState) obj2, ((Integer) obj3).intValue());
    }
}
