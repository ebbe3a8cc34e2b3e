/*
 * Holds state about a ConstraintWidget for one orientation value. The widget, orientation and
 * fixed flag are set at construction. The anchor widgets, offsets, link flags, children, index and
 * visibility are mutable and stay at Java defaults (null, 0, false) until assigned; only weight
 * has an explicit initial value.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ViewHolderState {
    protected float weight = 0.0F;
    protected final ConstraintWidget widget;
    public final int orientation;
    public final boolean fixed;
    protected ConstraintWidget start;
    protected ConstraintWidget end;
    protected ConstraintWidget top;
    protected ConstraintWidget bottom;
    protected ConstraintWidget center;
    protected ConstraintWidget baseline;
    protected ArrayList children;
    protected int childCount;
    protected int index;
    int startOffset;
    int endOffset;
    int centerOffset;
    protected boolean startLinked;
    protected boolean endLinked;
    protected boolean centerLinked;
    public boolean visible;

    public ViewHolderState(ConstraintWidget widget, int orientation, boolean fixed) {
        this.widget = widget;
        this.orientation = orientation;
        this.fixed = fixed;
    }
}
