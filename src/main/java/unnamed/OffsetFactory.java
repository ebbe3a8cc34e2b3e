/*
 * Combines a PanelOffsets and an Integer pivot bar height into PivotOffsets.
 */
package unnamed;

public final class OffsetFactory implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return new PivotOffsets((PanelOffsets) obj, ((Integer) obj2).intValue());
    }
}
