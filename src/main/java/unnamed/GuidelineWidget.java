/*
 * Lays out a guideline, which is a single anchor placed at a fixed offset from the parent's start,
 * a fixed offset from its end, or a fraction of the end position. Orientation 1 positions it along
 * x through the left anchor and the parent's anchor types 2 and 4. Orientation 0 positions it
 * along y through the top anchor and types 3 and 5. addToSolver turns the chosen rule into solver
 * constraints, and resolve reads the solved value back into x or y, taking the length on the other
 * axis from the parent.
 */
package unnamed;

import java.util.ArrayList;

import androidx.constraintlayout.core.LinearSystem;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * The single anchor that stands in for all of this widget's anchors; setOrientation swaps it
     * between top and left.
     */
    public ConstraintAnchor anchor;
    /**
     * For guidePercent, guideBegin and guideEnd, -1 means unset. addToSolver uses the first one
     * that is set, checking begin, then end, then percent.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public int orientation = 0;
    /**
     * When this is set and the anchor exists, addToSolver fixes the anchor's variable to its
     * margin instead of applying the begin, end or percent rule, and then clears this flag.
     */
    public boolean needsSolverUpdate;

    public GuidelineWidget() {
        // The widget starts as orientation 0 with the top anchor. The list and the first six slots
        // of anchors all point at that single anchor, so any lookup finds it.
        this.anchor = this.topAnchor;
        this.anchorList.clear();
        ArrayList arrayList = this.anchorList;
        ConstraintAnchor constraintAnchor2 = this.anchor;
        arrayList.add(constraintAnchor2);
        ConstraintAnchor[] constraintAnchorArr = this.anchors;
        int length = constraintAnchorArr.length;
        for (int i = 0; i < 6; i++) {
            constraintAnchorArr[i] = constraintAnchor2;
        }
    }

    /**
     * Adds nothing when there is no parent. Orientation selects which of the parent's start and
     * end anchors are used and which axis's dimension behavior is compared with 2. When that
     * comparison holds, constrainToParent adds rules that keep the guideline between start and
     * end.
     */
    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean flag) {
        ConstraintWidget constraintWidget = this.parent;
        if (constraintWidget != null) {
            ConstraintAnchor anchor = constraintWidget.getAnchor(2);
            ConstraintAnchor anchor2 = this.parent.getAnchor(4);
            ConstraintWidget constraintWidget2 = this.parent;
            // These defaults are for orientation 1, which uses anchor types 2 and 4 and
            // dimensionBehaviors[0]; orientation 0 replaces all three below.
            boolean constrainToParent = constraintWidget2 != null && constraintWidget2.dimensionBehaviors[0] == 2;
            int i = this.orientation;
            if (i == 0) {
                anchor = constraintWidget.getAnchor(3);
                anchor2 = this.parent.getAnchor(5);
                constrainToParent = constraintWidget2 != null && constraintWidget2.dimensionBehaviors[1] == 2;
            }
            if (this.needsSolverUpdate && this.anchor.exists) {
                SolverVariable createObjectVariable = linearSystem.createObjectVariable(this.anchor);
                ConstraintAnchor constraintAnchor = this.anchor;
                // exists is already known to be true here, so the value set is the anchor's
                // margin.
                linearSystem.setVariableValue(createObjectVariable, !constraintAnchor.exists ? 0 : constraintAnchor.margin);
                int i2 = this.guideBegin;
                if (i2 != -1) {
                    if (constrainToParent) {
                        // With a begin offset, only the upper bound is added: the parent's end
                        // must be at or after the guideline.
                        linearSystem.addGreaterThan(linearSystem.createObjectVariable(anchor2), createObjectVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && constrainToParent) {
                    SolverVariable createObjectVariable2 = linearSystem.createObjectVariable(anchor2);
                    // With an end offset, both bounds are added: the guideline must be at or after
                    // the parent's start, and the parent's end at or after the guideline.
                    linearSystem.addGreaterThan(createObjectVariable, linearSystem.createObjectVariable(anchor), 0, 5);
                    linearSystem.addGreaterThan(createObjectVariable2, createObjectVariable, 0, 5);
                }
                this.needsSolverUpdate = false;
            } else if (this.guideBegin != -1) {
                SolverVariable createObjectVariable3 = linearSystem.createObjectVariable(this.anchor);
                // The guideline equals the parent's start plus guideBegin, so 40 puts it 40 past
                // the start.
                linearSystem.addEquality(createObjectVariable3, linearSystem.createObjectVariable(anchor), this.guideBegin, 8);
                if (constrainToParent) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(anchor2), createObjectVariable3, 0, 5);
                }
            } else {
                int i3 = this.guideEnd;
                if (i3 != -1) {
                    SolverVariable createObjectVariable4 = linearSystem.createObjectVariable(this.anchor);
                    SolverVariable createObjectVariable5 = linearSystem.createObjectVariable(anchor2);
                    // The negated offset measures back from the end: with the parent's end at 500
                    // and guideEnd 40, the guideline lands at 460.
                    linearSystem.addEquality(createObjectVariable4, createObjectVariable5, -i3, 8);
                    if (constrainToParent) {
                        linearSystem.addGreaterThan(createObjectVariable4, linearSystem.createObjectVariable(anchor), 0, 5);
                        linearSystem.addGreaterThan(createObjectVariable5, createObjectVariable4, 0, 5);
                    }
                } else if (this.guidePercent != -1.0f) {
                    SolverVariable createObjectVariable6 = linearSystem.createObjectVariable(this.anchor);
                    SolverVariable createObjectVariable7 = linearSystem.createObjectVariable(anchor2);
                    float f = this.guidePercent;
                    // The row weighs the guideline by -1 and the parent's end by the percent,
                    // which ties the guideline to that fraction of the end: 0.25 with the end at
                    // 800 gives 200.
                    LinearConstraintRow createRow = linearSystem.createRow();
                    createRow.tableau.setValue(createObjectVariable6, -1.0f);
                    createRow.tableau.setValue(createObjectVariable7, f);
                    linearSystem.addConstraint(createRow);
                }
            }
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(int type) {
        // Types 2 and 4 belong to orientation 1, types 3 and 5 to orientation 0.
        switch (type - 1) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            // Types outside 2 to 5 have no anchor.
            default:
                return null;
        }
    }

    @Override
    public final boolean isNeedsSolverUpdate() {
        return this.needsSolverUpdate;
    }

    @Override
    public final boolean isResolved() {
        return this.needsSolverUpdate;
    }

    /**
     * Copies the solved position into x for orientation 1, or into y for orientation 0, rounding
     * from .5 upward, so 12.6 becomes 13; with no solver variable the position is 0. Nothing
     * changes when there is no parent.
     */
    @Override
    public final void resolve(boolean flag) {
        ConstraintWidget constraintWidget = this.parent;
        if (constraintWidget != null) {
            SolverVariable solverVariable = this.anchor.solverVariable;
            int i = solverVariable != null ? (int) (solverVariable.computedValue + 0.5f) : 0;
            if (this.orientation == 1) {
                this.x = i;
                this.y = 0;
                // The length on the other axis follows the parent, or is 0 when the parent's
                // visibility is 8, and is then raised to minHeight. The thickness stays 0 unless
                // minWidth is positive.
                this.height = constraintWidget.visibility == 8 ? 0 : constraintWidget.height;
                int i2 = this.minHeight;
                int i3 = this.height;
                if (i3 < i2) {
                    this.height = i2;
                }
                this.width = 0;
                int i4 = this.minWidth;
                if (i4 > 0) {
                    this.width = i4;
                    return;
                }
                return;
            }
            this.x = 0;
            this.y = i;
            // Same as the branch above, with the axes swapped.
            this.width = constraintWidget.visibility == 8 ? 0 : constraintWidget.width;
            int i5 = this.minWidth;
            int i6 = this.width;
            if (i6 < i5) {
                this.width = i5;
            }
            this.height = 0;
            int i7 = this.minHeight;
            if (i7 > 0) {
                this.height = i7;
            }
        }
    }

    /**
     * Acts only when the orientation really changes. Orientation 1 switches to the left anchor and
     * any other value to the top anchor, and the list and the first six slots are repointed to it.
     */
    public final void setOrientation(int newOrientation) {
        ConstraintAnchor constraintAnchor;
        if (this.orientation != newOrientation) {
            this.orientation = newOrientation;
            this.anchorList.clear();
            if (this.orientation == 1) {
                constraintAnchor = this.leftAnchor;
            } else {
                constraintAnchor = this.topAnchor;
            }
            this.anchor = constraintAnchor;
            this.anchorList.add(this.anchor);
            ConstraintAnchor[] constraintAnchorArr = this.anchors;
            int length = constraintAnchorArr.length;
            for (int i = 0; i < 6; i++) {
                constraintAnchorArr[i] = this.anchor;
            }
        }
    }
}
