/*
 * A constraint widget that holds child widgets. Reset clears the children, and resetting solver
 * variables cascades to each child; notifyChildren recurses only through children that are
 * themselves ParentNodes.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * A node that can contain other nodes
 */
public class ParentNode extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public void notifyChildren() {
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget widget = children.get(i);
                // Only nested ParentNode children are recursed into; other widgets are passed
                // over.
                if (widget instanceof ParentNode) {
                    ((ParentNode) widget).notifyChildren();
                }
            }
        }
    }

    @Override
    public void reset() {
        // Children are dropped before the superclass reset, so they are not reset themselves.
        children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache pass) {
        super.resetSolverVariables(pass);
        // The count is read once, so the list must not change while the loop runs.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetSolverVariables(pass);
        }
    }
}
