/*
 * Positions a barrier widget through a dependency graph of nodes. resolveStart links the barrier's
 * start node to one chosen side of each counted child and to the layout widget's own start and end
 * nodes. onReady resolves that node to the minimum or maximum child value plus the margin.
 * resolveCenter copies the resolved value into the widget's horizontal or vertical position, and
 * resolveEnd clears the node so it can be linked again. onReady casts layout to BarrierConstraint
 * without checking, so it relies on the layout being a barrier, which is the only case where
 * resolveStart creates links.
 */
package unnamed;

import java.util.List;

final class ChainRun extends ConstraintWidgetBase {
    public ChainRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public final void resolveStart() {
        ConstraintWidget constraintWidget = this.layout;
        // Widgets that are not barriers get no links, and the node stays unresolved.
        if (constraintWidget instanceof BarrierConstraint) {
            DependencyNode dependencyNode = this.startAnchor;
            dependencyNode.resolved = true;
            BarrierConstraint barrierConstraint = (BarrierConstraint) constraintWidget;
            int barrierType = barrierConstraint.barrierType;
            boolean includeAll = barrierConstraint.includeAll;
            int index = 0;
            // barrierType picks the side that is linked: 0 is horizontal start (node type 4), 1 is
            // horizontal end (5), 2 is vertical start (6) and 3 is vertical end (7). Any other
            // value returns with the node marked resolved but with no links.
            if (barrierType != 0) {
                if (barrierType == 1) {
                    dependencyNode.type = 5;
                    while (index < barrierConstraint.childCount) {
                        ConstraintWidget child = barrierConstraint.children[index];
                        // A child with visibility 8 is skipped unless includeAll is set. The
                        // barrier's dependents list gathers the chosen side nodes, and onReady
                        // later reads their values.
                        if (includeAll || child.visibility != 8) {
                            DependencyNode childNode = child.horizontal.end;
                            childNode.targets.add(dependencyNode);
                            dependencyNode.dependents.add(childNode);
                        }
                        index++;
                    }
                    // In every branch, the layout widget's own start and end nodes also become
                    // targets of the barrier node, and the barrier node is added to their
                    // dependents.
                    DependencyNode startNode = this.layout.horizontal.start;
                    dependencyNode.targets.add(startNode);
                    startNode.dependents.add(dependencyNode);
                    DependencyNode endNode = this.layout.horizontal.end;
                    dependencyNode.targets.add(endNode);
                    endNode.dependents.add(dependencyNode);
                } else if (barrierType != 2) {
                    if (barrierType != 3) {
                        return;
                    }
                    dependencyNode.type = 7;
                    while (index < barrierConstraint.childCount) {
                        ConstraintWidget child = barrierConstraint.children[index];
                        if (includeAll || child.visibility != 8) {
                            DependencyNode childNode = child.vertical.end;
                            childNode.targets.add(dependencyNode);
                            dependencyNode.dependents.add(childNode);
                        }
                        index++;
                    }
                    DependencyNode startNode = this.layout.vertical.start;
                    dependencyNode.targets.add(startNode);
                    startNode.dependents.add(dependencyNode);
                    DependencyNode endNode = this.layout.vertical.end;
                    dependencyNode.targets.add(endNode);
                    endNode.dependents.add(dependencyNode);
                } else {
                    dependencyNode.type = 6;
                    while (index < barrierConstraint.childCount) {
                        ConstraintWidget child = barrierConstraint.children[index];
                        if (includeAll || child.visibility != 8) {
                            DependencyNode childNode = child.vertical.start;
                            childNode.targets.add(dependencyNode);
                            dependencyNode.dependents.add(childNode);
                        }
                        index++;
                    }
                    DependencyNode startNode = this.layout.vertical.start;
                    dependencyNode.targets.add(startNode);
                    startNode.dependents.add(dependencyNode);
                    DependencyNode endNode = this.layout.vertical.end;
                    dependencyNode.targets.add(endNode);
                    endNode.dependents.add(dependencyNode);
                }
            } else {
                dependencyNode.type = 4;
                while (index < barrierConstraint.childCount) {
                    ConstraintWidget child = barrierConstraint.children[index];
                    if (includeAll || child.visibility != 8) {
                        DependencyNode childNode = child.horizontal.start;
                        childNode.targets.add(dependencyNode);
                        dependencyNode.dependents.add(childNode);
                    }
                    index++;
                }
                DependencyNode startNode = this.layout.horizontal.start;
                dependencyNode.targets.add(startNode);
                startNode.dependents.add(dependencyNode);
                DependencyNode endNode = this.layout.horizontal.end;
                dependencyNode.targets.add(endNode);
                endNode.dependents.add(dependencyNode);
            }
        }
    }

    @Override
    public final void resolveEnd() {
        // Clears both link lists and resets the value and all flags. Without this, linking the
        // node again would add every child a second time.
        this.dependency = null;
        DependencyNode dependencyNode = this.startAnchor;
        dependencyNode.dependents.clear();
        dependencyNode.targets.clear();
        dependencyNode.valid = false;
        dependencyNode.value = 0;
        dependencyNode.stale = false;
        dependencyNode.resolved = false;
    }

    @Override
    public final boolean isSatisfied() {
        return false;
    }

    @Override
    public final void onReady() {
        ConstraintWidget constraintWidget = this.layout;
        BarrierConstraint barrierConstraint = (BarrierConstraint) constraintWidget;
        int barrierType = barrierConstraint.barrierType;
        DependencyNode dependencyNode = this.startAnchor;
        // min starts at -1 as a "nothing seen" marker, so the first dependent's value always
        // replaces it. max starts at 0, so negative values never raise it. With no dependents, min
        // stays -1 and max stays 0. Example: dependent values 40, 10 and 25 with margin 8 give min
        // 10 and max 40, so type 0 or 2 resolves to 18 and type 1 or 3 resolves to 48.
        int max = 0;
        int min = -1;
        for (DependencyNode dependent : (List<DependencyNode>) dependencyNode.dependents) {
            int value = dependent.value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // barrier types 0 and 2 resolve to the smallest dependent value, the others to the largest
        if (barrierType == 0 || barrierType == 2) {
            dependencyNode.resolve(min + barrierConstraint.margin);
        } else {
            dependencyNode.resolve(max + barrierConstraint.margin);
        }
    }

    @Override
    public final void resolveCenter() {
        ConstraintWidget constraintWidget = this.layout;
        if (constraintWidget instanceof BarrierConstraint) {
            int barrierType = ((BarrierConstraint) constraintWidget).barrierType;
            DependencyNode dependencyNode = this.startAnchor;
            // Types 0 and 1 are horizontal, so the value goes to horizontalPosition. Every other
            // type, including unknown values, writes verticalPosition.
            if (barrierType == 0 || barrierType == 1) {
                constraintWidget.horizontalPosition = dependencyNode.value;
            } else {
                constraintWidget.verticalPosition = dependencyNode.value;
            }
        }
    }
}
