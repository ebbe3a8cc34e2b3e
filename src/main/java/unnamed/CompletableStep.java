/*
 * Resolution node that settles only once: the first complete call stores the integer and notifies
 * the callbacks in list order, and later calls do nothing. kind is 2 for a ContainerRun widget and
 * 3 otherwise.
 */
package unnamed;

import java.util.List;

public class CompletableStep extends ResolutionNode {
    public int stepCount;

    public CompletableStep(ConstraintWidgetBase constraintWidgetBase) {
        super(constraintWidgetBase);
        this.kind = constraintWidgetBase instanceof ContainerRun ? 2 : 3;
    }

    @Override
    public final void complete(int i) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        List<CastRefreshCallback> list = this.callbacks;
        int i2 = 0;
        // The size is read once, so callbacks added during notification are not run by this call.
        int size = list.size();
        while (i2 < size) {
            list.get(i2).onReady();
            i2++;
        }
    }
}
