/*
 * A widget group that measures its children through a ConstraintMeasurer taken from its parent
 * container. measureChild fills the reusable measureResult with the requested specs and sizes and
 * lets the measurer fill in width, height and baseline. It then copies those values onto the
 * child, raising each dimension to the child's minimum. reset only marks the non-null children as
 * needing layout.
 */
package unnamed;

public class MeasuredWidgetGroup extends WidgetGroup {
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;
    public int width = 0;
    public int height = 0;
    public boolean changed = false;
    public int baseline = 0;
    public int flags = 0;
    /**
     * A single result object reused by every measureChild call. Its values are copied out right
     * after the measurer returns, so calls must not overlap.
     */
    protected final MeasureResult measureResult = new MeasureResult();
    ConstraintMeasurer measurer = null;

    @Override
    public final void reset() {
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget constraintWidget = this.children[i];
            if (constraintWidget != null) {
                constraintWidget.needsLayout = true;
            }
        }
    }

    protected final void measureChild(ConstraintWidget constraintWidget, int i, int i2, int i3, int i4) {
        ConstraintMeasurer constraintMeasurer;
        // Walk up the parents until a measurer is found.
        while (true) {
            constraintMeasurer = this.measurer;
            if (constraintMeasurer != null || this.parent == null) {
                break;
            }
            // Caches the parent's measurer in this group, so later calls skip the lookup.
            this.measurer = ((ConstraintWidgetContainer) this.parent).measurer;
        }
        MeasureResult measureResult = this.measureResult;
        // The parameters alternate spec and size: i and i3 are the horizontal and vertical specs,
        // and i2 and i4 are the matching sizes.
        measureResult.hSpec = i;
        measureResult.vSpec = i3;
        measureResult.hSize = i2;
        measureResult.vSize = i4;
        constraintMeasurer.measureChild(constraintWidget, measureResult);
        int resultWidth = constraintWidget.measuredWidth = measureResult.width;
        int minWidth = constraintWidget.minWidth;
        // Example: a measured width of 40 with minWidth 60 leaves measuredWidth at 60.
        if (resultWidth < minWidth) {
            constraintWidget.measuredWidth = minWidth;
        }
        int resultHeight = constraintWidget.measuredHeight = measureResult.height;
        int minHeight = constraintWidget.minHeight;
        if (resultHeight < minHeight) {
            constraintWidget.measuredHeight = minHeight;
        }
        constraintWidget.measured = measureResult.measured;
        constraintWidget.measured = (constraintWidget.baselineDistance = measureResult.baseline) > 0;
    }

    public void setBounds(int i, int i2, int i3, int i4) {}
}
