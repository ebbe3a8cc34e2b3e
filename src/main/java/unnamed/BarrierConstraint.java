/*
 * Places a barrier on one side of a group of child widgets and adds it to a constraint system.
 * barrierType picks the side: 0 and 1 use the left and right anchors and 2 and 3 use top and
 * bottom, with 0 and 2 following the smallest child value and 1 and 3 the largest.
 * applyConstraints first calls resolveMargin, which computes a fixed position once every included
 * child is bound on that axis. If that works, the barrier's anchors are fixed directly; otherwise
 * rows and equalities are added per child. The resolved flag links the two: resolveMargin sets it
 * and applyConstraints clears it.
 */
package unnamed;

public final class BarrierConstraint extends WidgetContainer {
    /**
     * Only 0 to 3 are handled; any other value leaves applyConstraints doing nothing beyond
     * refreshing the anchor variables.
     */
    public int barrierType = 0;
    /**
     * When false, only children whose isInPlace returns true take part, both in resolveMargin and
     * in the solver rows.
     */
    public boolean includeAll = true;
    /**
     * Added to the resolved position for every type, and combined with each child's own margin in
     * the solver rows.
     */
    public int margin = 0;
    /**
     * Set by a successful resolveMargin and cleared by applyConstraints after it fixes the
     * anchors, so each pass must resolve again.
     */
    boolean resolved = false;


    /**
     * Slots 0 to 3 are first pointed at left, right, top and bottom so that indexing by
     * barrierType picks the matching side, and every slot gets a fresh solver variable before any
     * fixValue or row refers to it.
     */
    @Override
    public final void applyConstraints(ConstraintSystem constraintSystem, boolean b) {
        WidgetAnchor[] constraintAnchors = anchors;
        constraintAnchors[0] = left;
        constraintAnchors[2] = top;
        constraintAnchors[1] = right;
        constraintAnchors[3] = bottom;
        // refreshes the solver variables of all six anchor slots
        int i = 0;
        while (true) {
            if (i >= 6) {
                break;
            }
            WidgetAnchor constraintAnchor = constraintAnchors[i];
            constraintAnchor.solverVariable = constraintSystem.createVariable(constraintAnchor);
            i++;
        }
        int type = this.barrierType;
        if (type >= 0) {
            if (type < 4) {
                // For example, type 1 selects slot 1, the right anchor; child positions are tied
                // to this anchor's variable below.
                WidgetAnchor barrierAnchor = constraintAnchors[type];
                if (!this.resolved) {
                    // If some included child is not yet bound, resolved stays false and the solver
                    // path in the else branch is taken.
                    resolveMargin();
                }
                if (this.resolved) {
                    this.resolved = false;
                    int resolvedType = this.barrierType;
                    // Both anchors on the axis get the same inherited value: minSpanA for the
                    // horizontal types, minSpanB for the vertical ones.
                    if (resolvedType == 0 || resolvedType == 1) {
                        constraintSystem.fixValue(constraintAnchors[0].solverVariable, minSpanA);
                        constraintSystem.fixValue(constraintAnchors[1].solverVariable, minSpanA);
                    } else if (resolvedType == 2 || resolvedType == 3) {
                        constraintSystem.fixValue(constraintAnchors[2].solverVariable, minSpanB);
                        constraintSystem.fixValue(constraintAnchors[3].solverVariable, minSpanB);
                    }
                } else {
                    // Searches for an included child on the barrier's axis with dimension behavior
                    // 3 and targets on both sides; the first match ends the search and keeps
                    // strength at 4.
                    boolean hasUnknownConstraints = false;
                    for (int index = 0; index < this.childCount; index++) {
                        LayoutWidget constraintWidget = this.children[index];
                        if (this.includeAll || constraintWidget.isInPlace()) {
                            int childType = this.barrierType;
                            if ((childType == 0 || childType == 1) && constraintWidget.dimensionBehaviors[0] == 3 && constraintWidget.left.target != null && constraintWidget.right.target != null) {
                                hasUnknownConstraints = true;
                                break;
                            }
                            if ((childType == 2 || childType == 3) && constraintWidget.dimensionBehaviors[1] == 3 && constraintWidget.top.target != null && constraintWidget.bottom.target != null) {
                                hasUnknownConstraints = true;
                                break;
                            }
                        }
                    }
                    boolean horizontalConnected = constraintAnchors[0].isConnected() || constraintAnchors[1].isConnected();
                    boolean verticalConnected = constraintAnchors[2].isConnected() || constraintAnchors[3].isConnected();

                    // stronger equality only when no matched child spans the barrier's axis
                    int strength = 4;

                    // Example: type 0, no child matched, and the left anchor connected gives
                    // strength 5; type 2 with neither top nor bottom connected keeps 4.
                    if (!hasUnknownConstraints) {
                        int currentType = this.barrierType;
                        if (((currentType == 0 || currentType == 1) && horizontalConnected)
                                || ((currentType == 2 || currentType == 3) && verticalConnected)) {
                            strength = 5;
                        }
                    }
                    for (int childIndex = 0; childIndex < this.childCount; childIndex++) {
                        LayoutWidget constraintWidget2 = this.children[childIndex];
                        if (this.includeAll || constraintWidget2.isInPlace()) {
                            WidgetAnchor[] childAnchors = constraintWidget2.anchors;
                            // Each included child's anchor on the barrier side gets a new solver
                            // variable, replacing the one it held.
                            Variable childVariable = constraintSystem.createVariable(childAnchors[this.barrierType]);
                            int anchorType = this.barrierType;
                            WidgetAnchor childAnchor = childAnchors[anchorType];
                            childAnchor.solverVariable = childVariable;
                            WidgetAnchor target = childAnchor.target;
                            // The child's margin counts only when that anchor targets this
                            // barrier; otherwise it contributes 0.
                            int childMargin = target != null && target.owner == this ? childAnchor.margin : 0;
                            // Left and top use a difference row of margin minus child margin,
                            // while right and bottom use a sum row of margin plus it; margin 8 and
                            // child margin 4 give 4 and 12. Each row gets its own slack starting
                            // at 0.
                            if (anchorType == 0 || anchorType == 2) {
                                Variable solverVariable = barrierAnchor.solverVariable;
                                int difference = this.margin - childMargin;
                                LinearConstraintRow row = constraintSystem.createRow();
                                Variable slack = constraintSystem.createSlackVariable();
                                slack.value = 0;
                                row.addDifferenceRow(solverVariable, childVariable, slack, difference);
                                constraintSystem.addRow(row);
                            } else {
                                Variable solverVariable2 = barrierAnchor.solverVariable;
                                int sum = this.margin + childMargin;
                                LinearConstraintRow row2 = constraintSystem.createRow();
                                Variable slack2 = constraintSystem.createSlackVariable();
                                slack2.value = 0;
                                row2.addSumRow(solverVariable2, childVariable, slack2, sum);
                                constraintSystem.addRow(row2);
                            }
                            constraintSystem.addEquality(barrierAnchor.solverVariable, childVariable, this.margin + childMargin, strength);
                        }
                    }
                    // Ties the opposite anchor to the barrier anchor with strength 8, then links
                    // the barrier anchor to the opposite parent edge with 4 and the same-side edge
                    // with 0; parent must not be null.
                    int finalType = this.barrierType;
                    if (finalType == 0) {
                        constraintSystem.addEquality(constraintAnchors[1].solverVariable, constraintAnchors[0].solverVariable, 0, 8);
                        constraintSystem.addEquality(constraintAnchors[0].solverVariable, this.parent.right.solverVariable, 0, 4);
                        constraintSystem.addEquality(constraintAnchors[0].solverVariable, this.parent.left.solverVariable, 0, 0);
                    } else if (finalType == 1) {
                        constraintSystem.addEquality(constraintAnchors[0].solverVariable, constraintAnchors[1].solverVariable, 0, 8);
                        constraintSystem.addEquality(constraintAnchors[0].solverVariable, this.parent.left.solverVariable, 0, 4);
                        constraintSystem.addEquality(constraintAnchors[0].solverVariable, this.parent.right.solverVariable, 0, 0);
                    } else if (finalType == 2) {
                        constraintSystem.addEquality(constraintAnchors[3].solverVariable, constraintAnchors[2].solverVariable, 0, 8);
                        constraintSystem.addEquality(constraintAnchors[2].solverVariable, this.parent.bottom.solverVariable, 0, 4);
                        constraintSystem.addEquality(constraintAnchors[2].solverVariable, this.parent.top.solverVariable, 0, 0);
                    } else if (finalType == 3) {
                        constraintSystem.addEquality(constraintAnchors[2].solverVariable, constraintAnchors[3].solverVariable, 0, 8);
                        constraintSystem.addEquality(constraintAnchors[2].solverVariable, this.parent.top.solverVariable, 0, 4);
                        constraintSystem.addEquality(constraintAnchors[2].solverVariable, this.parent.bottom.solverVariable, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * Computes the barrier position from the children's anchor values plus the margin
     * once every included child is bound along the barrier's axis.
     *
     * @return true if a resolution was performed or false if this is not ready yet
     */
    public final boolean resolveMargin() {
        boolean z = false;
        // Stays 1 only if every included child reports bound on the barrier's axis.
        int allBound = 1;
        int total;
        int index = 0;
        while (true) {
            total = this.childCount;
            if (index >= total) {
                break;
            }
            LayoutWidget constraintWidget = this.children[index];
            if (this.includeAll || constraintWidget.isInPlace()) {
                int type = this.barrierType;
                if (type == 0 || type == 1) {
                    if (!constraintWidget.isHorizontallyBound()) {
                        allBound = 0;
                    }
                } else if ((type == 2 || type == 3) && !constraintWidget.isVerticallyBound()) {
                    allBound = 0;
                }
            }
            index++;
        }
        // An empty group never resolves, even though allBound is still 1 for it.
        if (allBound != 0 && total > 0) {
            int position = 0;
            // The first included child seeds position, so the minimum or maximum is taken over
            // real values rather than starting from 0; an anchor without a value counts as 0.
            boolean started = false;
            for (int childIndex = 0; childIndex < this.childCount; childIndex++) {
                LayoutWidget constraintWidget2 = this.children[childIndex];
                if (this.includeAll || constraintWidget2.isInPlace()) {
                    if (!started) {
                        int firstType = this.barrierType;
                        if (firstType == 0) {
                            WidgetAnchor anchor = constraintWidget2.getAnchor(2);
                            position = anchor.hasValue ? anchor.value : 0;
                        } else if (firstType == 1) {
                            WidgetAnchor anchor = constraintWidget2.getAnchor(4);
                            position = anchor.hasValue ? anchor.value : 0;
                        } else if (firstType == 2) {
                            WidgetAnchor anchor = constraintWidget2.getAnchor(3);
                            position = anchor.hasValue ? anchor.value : 0;
                        } else if (firstType == 3) {
                            WidgetAnchor anchor = constraintWidget2.getAnchor(5);
                            position = anchor.hasValue ? anchor.value : 0;
                        }
                    }
                    // Example: type 1 with values 40 and 100 and margin 8 starts at 40, takes the
                    // maximum 100, and gives target 108; type 0 with the same values gives 48.
                    int type = this.barrierType;
                    if (type == 0) {
                        WidgetAnchor anchor = constraintWidget2.getAnchor(2);
                        position = Math.min(position, anchor.hasValue ? anchor.value : 0);
                    } else if (type == 1) {
                        WidgetAnchor anchor = constraintWidget2.getAnchor(4);
                        position = Math.max(position, anchor.hasValue ? anchor.value : 0);
                    } else if (type == 2) {
                        WidgetAnchor anchor = constraintWidget2.getAnchor(3);
                        position = Math.min(position, anchor.hasValue ? anchor.value : 0);
                    } else if (type == 3) {
                        WidgetAnchor anchor = constraintWidget2.getAnchor(5);
                        position = Math.max(position, anchor.hasValue ? anchor.value : 0);
                    }
                    started = true;
                }
            }
            int target = position + this.margin;
            int resultType = this.barrierType;
            if (resultType == 0 || resultType == 1) {
                setLeftTarget(target, target);
            } else {
                setBarrierTarget(target, target);
            }
            this.resolved = true;
            z = true;
        }
        return z;
    }

    /**
     * Always true, so this barrier counts as a member of an enclosing barrier even when that
     * barrier's includeAll is false.
     */
    @Override
    public final boolean isInPlace() {
        return true;
    }

    @Override
    public final boolean isHorizontallyBound() {
        return this.resolved;
    }

    @Override
    public final boolean isVerticallyBound() {
        return this.resolved;
    }

    @Override
    public final String toString() {
        String str = "[Barrier] " + this.debugName + " {";
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget constraintWidget = this.children[i];
            if (i > 0) {
                str = str + ", ";
            }
            String valueOf = String.valueOf(constraintWidget.debugName);
            str = str + valueOf;
        }
        return str + "}";
    }
}
