/*
 * Groups ConstraintLayout widgets along one orientation and measures them. A group is merged by
 * copying its widgets into a target group and tagging each widget and the group itself with the
 * target's uid. resolveGroups later reapplies such merges and drops empty groups from a list.
 * computeOffset builds a solver system for the widgets and their shared parent, minimizes it,
 * snapshots each widget and returns the parent's span.
 */
package unnamed;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class WidgetGroup2 {
    /**
     * Shared counter behind uid; each constructor call takes the next value, so groups made
     * through this class get distinct uids.
     */
    static int idCounter;
    public final ArrayList widgets;
    int orientation;
    /**
     * -1 means not yet merged; after mergeInto it holds the target group's uid.
     */
    private int groupId;
    final int uid;
    /**
     * Null until computeOffset runs; each run replaces it with a new list of ResolvedWidget
     * snapshots in widget order.
     */
    ArrayList resolvedWidgets;

    public WidgetGroup2(int orientation) {
        this.widgets = new ArrayList();
        this.resolvedWidgets = null;
        this.groupId = -1;
        this.uid = WidgetGroup2.idCounter++;
        this.orientation = orientation;
    }

    /**
     * direction 0 measures horizontally and any other value vertically, but chain constraints are
     * added only for 0 and 1. The parent of the first widget is used as the container for all of
     * them and must be a ConstraintWidgetContainer, or the casts fail. An empty group returns 0
     * without touching the solver.
     */
    public final int computeOffset(final LinearSystem linearSystem, final int direction) {
        final int size = this.widgets.size();
        if (size == 0) {
            return 0;
        }
        final ConstraintWidget container = ((ConstraintWidget) this.widgets.get(0)).mParent;
        linearSystem.reset();
        container.addToSolver(linearSystem, false);
        for (int i = 0; i < this.widgets.size(); ++i) {
            ((ConstraintWidget) this.widgets.get(i)).addToSolver(linearSystem, false);
        }
        if (direction == 0) {
            final ConstraintWidgetContainer root = (ConstraintWidgetContainer)container;
            if (root.mHorizontalChainsSize > 0) {
                Chain.applyChainConstraints(root, linearSystem, this.widgets, 0);
            }
        }
        if (direction == 1) {
            final ConstraintWidgetContainer root2 = (ConstraintWidgetContainer)container;
            if (root2.mVerticalChainsSize > 0) {
                Chain.applyChainConstraints(root2, linearSystem, this.widgets, 1);
            }
        }
        // A solver failure is printed to System.err and the method carries on, reading whatever
        // values the variables hold.
        try {
            linearSystem.minimize();
        }
        catch (Exception ex) {
            final PrintStream err = System.err;
            final StringBuilder sb = new StringBuilder();
            sb.append(ex.toString());
            sb.append("\n");
            sb.append(Arrays.toString(ex.getStackTrace()).replace("[", "   at ").replace(",", "\n   at").replace("]", ""));
            err.println(sb.toString());
        }
        this.resolvedWidgets = new ArrayList();
        for (int j = 0; j < this.widgets.size(); ++j) {
            final ConstraintWidget widget = (ConstraintWidget) this.widgets.get(j);
            final ResolvedWidget resolved = new ResolvedWidget(widget);
            this.resolvedWidgets.add(resolved);
        }
        int startPosition;
        int endPosition;
        if (direction == 0) {
            final ConstraintWidgetContainer root3 = (ConstraintWidgetContainer)container;
            final SolverVariable leftVariable = root3.mLeft.getSolverVariable();
            if (leftVariable != null) {
                // Adding 0.5f before the int cast rounds non-negative values to the nearest pixel:
                // a left of 10.4 gives 10 and a right of 110.6 gives 111, so the method returns
                // 101.
                startPosition = (int)(leftVariable.computedValue + 0.5f);
            }
            else {
                startPosition = 0;
            }
            final SolverVariable rightVariable = root3.mRight.getSolverVariable();
            int rightPosition;
            if (rightVariable != null) {
                rightPosition = (int)(rightVariable.computedValue + 0.5f);
            }
            else {
                rightPosition = 0;
            }
            // The system is reset only after both edge values have been read from it.
            linearSystem.reset();
            endPosition = rightPosition;
        }
        else {
            final ConstraintWidgetContainer root4 = (ConstraintWidgetContainer)container;
            final SolverVariable topVariable = root4.mTop.getSolverVariable();
            if (topVariable != null) {
                startPosition = (int)(topVariable.computedValue + 0.5f);
            }
            else {
                startPosition = 0;
            }
            final SolverVariable bottomVariable = root4.mBottom.getSolverVariable();
            int bottomPosition;
            if (bottomVariable != null) {
                bottomPosition = (int)(bottomVariable.computedValue + 0.5f);
            }
            else {
                bottomPosition = 0;
            }
            linearSystem.reset();
            endPosition = bottomPosition;
        }
        return endPosition - startPosition;
    }

    /**
     * A merged, non-empty group merges again into every list entry whose uid equals groupId, using
     * its own orientation. An empty group is removed from list instead, while a merged group stays
     * in it.
     */
    public final void resolveGroups(final ArrayList list) {
        final int size = this.widgets.size();
        if (this.groupId != -1 && size > 0) {
            for (int i = 0; i < list.size(); ++i) {
                final WidgetGroup2 wg = (WidgetGroup2) list.get(i);
                if (this.groupId == wg.uid) {
                    this.mergeInto(this.orientation, wg);
                }
            }
        }
        if (size == 0) {
            list.remove(this);
        }
    }

    /**
     * Widgets also stay in this group, and contains keeps the target free of duplicates. direction
     * 0 sets each widget's horizontalGroup, and any other value sets its verticalGroup.
     */
    public final void mergeInto(final int direction, final WidgetGroup2 wg) {
        for (int size = this.widgets.size(), i = 0; i < size; ++i) {
            final ConstraintWidget widget = (ConstraintWidget) this.widgets.get(i);
            if (!wg.widgets.contains(widget)) {
                wg.widgets.add(widget);
            }
            if (direction == 0) {
                widget.horizontalGroup = wg.uid;
            }
            else {
                widget.verticalGroup = wg.uid;
            }
        }
        this.groupId = wg.uid;
    }

    /**
     * Example: a horizontal group with uid 4 holding widgets a and b prints "Horizontal [4] < a b
     * >"; an orientation other than 0 or 1 prints as "Both".
     */
    @Override
    public final String toString() {
        final int orientation = this.orientation;
        String s;
        if (orientation == 0) {
            s = "Horizontal";
        }
        else if (orientation == 1) {
            s = "Vertical";
        }
        else {
            s = "Both";
        }
        final StringBuilder sb = new StringBuilder(s);
        sb.append(" [");
        sb.append(this.uid);
        sb.append("] <");
        String concat = sb.toString();
        for (int size = this.widgets.size(), i = 0; i < size; ++i) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(concat);
            sb2.append(" ");
            sb2.append(((ConstraintWidget) this.widgets.get(i)).getDebugName());
            concat = sb2.toString();
        }
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(concat);
        sb3.append(" >");
        return sb3.toString();
    }
}
