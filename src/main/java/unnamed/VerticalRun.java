/*
 * Computes a widget's vertical top, bottom, baseline and height as a graph of dependency nodes.
 * resolveStart links the start, end, baseline and dimension nodes to parent or anchor-target
 * nodes: it uses fixed margins when the height is already known and dimension-driven links
 * otherwise. onReady turns resolved inputs into values, and resolveCenter copies the start into
 * the widget's y. resolveEnd and clearResolution reset the nodes. Sizing reads the widget's
 * vertical behavior from slot 1 of dimensionBehaviors, and ratio sizing also reads the horizontal
 * run's dimension.
 */
package unnamed;

import java.util.List;

public final class VerticalRun extends ConstraintWidgetBase {
    /**
     * Baseline node owned by this run; when the widget has a baseline it is linked from
     * startAnchor by baselineDistance.
     */
    public final DependencyNode baseline;
    /**
     * Step passed for baseline links. It stays null until resolveStart sees a widget with a
     * baseline while the height is still unresolved.
     */
    CompletableStep strategy;

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        this.baseline = new DependencyNode(this);
        this.strategy = null;
        // Type tags 6, 7 and 8 tell this run's start, end and baseline nodes apart; weight starts
        // at 1.
        this.startAnchor.type = 6;
        this.endAnchor.type = 7;
        this.baseline.type = 8;
        this.weight = 1;
    }

    @Override

    public final void resolveStart() {
        ConstraintWidget layout = this.layout;
        if (layout.measured) {
            // A measured widget completes the height at once, and visibility 8 counts as zero
            // height.
            this.dimension.complete(layout.visibility == 8 ? 0 : layout.height);
        }
        final CompletableStep dimension = this.dimension;
        if (!dimension.resolved) {
            // The widget's vertical behavior becomes this run's resolution; values 1, 3 and 4
            // select the branches below.
            this.resolution = this.layout.dimensionBehaviors[1];
            if (this.layout.hasBaseline) {
                this.strategy = new DefaultAdapter(this);
            }
            if (this.resolution != 3) {
                final int resolution = this.resolution;
                // Resolution 4 under a parent whose vertical behavior is 1 takes the parent height
                // minus both margins. For example, parent 600, top 16 and bottom 24 give 560, and
                // start and end hang off the parent's start and end. The early return skips all
                // anchor wiring below.
                if (resolution == 4) {
                    final ConstraintWidget parent = this.layout.parent;
                    if (parent != null && parent.dimensionBehaviors[1] == 1) {
                        final int size = (parent.visibility != 8 ? parent.height : 0) - this.layout.topAnchor.getMargin() - this.layout.bottomAnchor.getMargin();
                        final DependencyNode startAnchor = this.startAnchor;
                        final DependencyNode parentStart = parent.verticalRun.startAnchor;
                        final int topMargin = this.layout.topAnchor.getMargin();
                        // Each link is recorded in both directions: the node lists its target, and
                        // the target lists the node among its dependents.
                        startAnchor.targets.add(parentStart);
                        startAnchor.margin = topMargin;
                        parentStart.dependents.add(startAnchor);
                        final DependencyNode endAnchor = this.endAnchor;
                        final DependencyNode parentEnd = parent.verticalRun.endAnchor;
                        // End margins are stored negated, so the end node sits that far above its
                        // target.
                        final int bottomMargin = -this.layout.bottomAnchor.getMargin();
                        endAnchor.targets.add(parentEnd);
                        endAnchor.margin = bottomMargin;
                        parentEnd.dependents.add(endAnchor);
                        dimension.complete(size);
                        return;
                    }
                }
                else if (resolution == 1) {
                    // Resolution 1 takes the widget's own height, zero when visibility is 8;
                    // resolution 3 leaves the height for onReady.
                    final ConstraintWidget widget = this.layout;
                    dimension.complete(widget.visibility == 8 ? 0 : widget.height);
                }
            }
        }
        else if (this.resolution == 4) {
            // With the height already resolved, resolution 4 under such a parent only needs the
            // start and end links, and the dimension is left untouched.
            final ConstraintWidget parent = this.layout.parent;
            if (parent != null && parent.dimensionBehaviors[1] == 1) {
                final DependencyNode startAnchor = this.startAnchor;
                final DependencyNode parentStart = parent.verticalRun.startAnchor;
                final int topMargin = this.layout.topAnchor.getMargin();
                startAnchor.targets.add(parentStart);
                startAnchor.margin = topMargin;
                parentStart.dependents.add(startAnchor);
                final DependencyNode endAnchor = this.endAnchor;
                final DependencyNode parentEnd = parent.verticalRun.endAnchor;
                final int bottomMargin = -this.layout.bottomAnchor.getMargin();
                endAnchor.targets.add(parentEnd);
                endAnchor.margin = bottomMargin;
                parentEnd.dependents.add(endAnchor);
                return;
            }
        }
        // This labeled block decides where the dimension gets its value from; break resolve skips
        // adding this run as a dimension dependent.
        resolve: {
            // Known height on a measured widget: nodes are linked by fixed offsets, and every path
            // in this branch returns, so the dependency wiring after the block never runs for it.
            if (dimension.resolved) {
                final ConstraintWidget widget = this.layout;
                if (widget.measured) {
                    final ConstraintAnchor[] anchors = widget.anchors;
                    final ConstraintAnchor topAnchor = anchors[2];
                    if (topAnchor.target != null) {
                        // Anchors 2 and 3 are both targeted. Inside a vertical chain only the
                        // margins are recorded; otherwise start and end are linked to their
                        // targets and marked delegateToWidgetRun.
                        if (anchors[3].target != null) {
                            if (widget.isInVerticalChain()) {
                                this.startAnchor.margin = this.layout.anchors[2].getMargin();
                                this.endAnchor.margin = -this.layout.anchors[3].getMargin();
                            }
                            else {
                                final DependencyNode topTarget = this.getTargetAnchor(this.layout.anchors[2]);
                                if (topTarget != null) {
                                    final DependencyNode startAnchor = this.startAnchor;
                                    final int margin = this.layout.anchors[2].getMargin();
                                    startAnchor.targets.add(topTarget);
                                    startAnchor.margin = margin;
                                    topTarget.dependents.add(startAnchor);
                                }
                                final DependencyNode bottomTarget = this.getTargetAnchor(this.layout.anchors[3]);
                                if (bottomTarget != null) {
                                    final DependencyNode endAnchor = this.endAnchor;
                                    final int margin = -this.layout.anchors[3].getMargin();
                                    endAnchor.targets.add(bottomTarget);
                                    endAnchor.margin = margin;
                                    bottomTarget.dependents.add(endAnchor);
                                }
                                this.startAnchor.delegateToWidgetRun = true;
                                this.endAnchor.delegateToWidgetRun = true;
                            }
                            final ConstraintWidget current = this.layout;
                            if (current.hasBaseline) {
                                final DependencyNode baseline = this.baseline;
                                final DependencyNode startAnchor = this.startAnchor;
                                final int baselineDistance = current.baselineDistance;
                                baseline.targets.add(startAnchor);
                                baseline.margin = baselineDistance;
                                startAnchor.dependents.add(baseline);
                                return;
                            }
                            return;
                        }
                        // Only anchor 2 is targeted. Start sits at the target plus the top margin
                        // and end sits the height below start; for example, margin 8 and height
                        // 100 put end 108 past the target.
                        final DependencyNode topTarget = this.getTargetAnchor(topAnchor);
                        if (topTarget != null) {
                            final DependencyNode startAnchor = this.startAnchor;
                            final int margin = this.layout.anchors[2].getMargin();
                            startAnchor.targets.add(topTarget);
                            startAnchor.margin = margin;
                            topTarget.dependents.add(startAnchor);
                            final DependencyNode endAnchor = this.endAnchor;
                            final int size = dimension.value;
                            endAnchor.targets.add(startAnchor);
                            endAnchor.margin = size;
                            final List dependents = startAnchor.dependents;
                            dependents.add(endAnchor);
                            final ConstraintWidget current = this.layout;
                            if (current.hasBaseline) {
                                final DependencyNode baseline = this.baseline;
                                final int baselineDistance = current.baselineDistance;
                                baseline.targets.add(startAnchor);
                                baseline.margin = baselineDistance;
                                dependents.add(baseline);
                                return;
                            }
                        }
                        return;
                    }
                    // Only anchor 3 is targeted: end follows its target, and start is derived from
                    // end through the negated height.
                    final ConstraintAnchor bottomAnchor = anchors[3];
                    if (bottomAnchor.target != null) {
                        final DependencyNode bottomTarget = this.getTargetAnchor(bottomAnchor);
                        if (bottomTarget != null) {
                            final DependencyNode endAnchor = this.endAnchor;
                            final int margin = -this.layout.anchors[3].getMargin();
                            endAnchor.targets.add(bottomTarget);
                            endAnchor.margin = margin;
                            bottomTarget.dependents.add(endAnchor);
                            final DependencyNode startAnchor = this.startAnchor;
                            final int size = -dimension.value;
                            startAnchor.targets.add(endAnchor);
                            startAnchor.margin = size;
                            endAnchor.dependents.add(startAnchor);
                        }
                        final ConstraintWidget current = this.layout;
                        if (current.hasBaseline) {
                            final DependencyNode baseline = this.baseline;
                            final DependencyNode startAnchor = this.startAnchor;
                            final int baselineDistance = current.baselineDistance;
                            baseline.targets.add(startAnchor);
                            baseline.margin = baselineDistance;
                            startAnchor.dependents.add(baseline);
                            return;
                        }
                        return;
                    }
                    // Only center anchor 4 is targeted. The baseline sits on the target with
                    // offset 0, start is baselineDistance above the baseline, and end is the
                    // height below start.
                    final ConstraintAnchor centerAnchor = anchors[4];
                    if (centerAnchor.target != null) {
                        final DependencyNode centerTarget = this.getTargetAnchor(centerAnchor);
                        if (centerTarget != null) {
                            final DependencyNode baseline = this.baseline;
                            baseline.targets.add(centerTarget);
                            baseline.margin = 0;
                            centerTarget.dependents.add(baseline);
                            final DependencyNode startAnchor = this.startAnchor;
                            final int offset = -this.layout.baselineDistance;
                            startAnchor.targets.add(baseline);
                            startAnchor.margin = offset;
                            baseline.dependents.add(startAnchor);
                            final DependencyNode endAnchor = this.endAnchor;
                            final int size = dimension.value;
                            endAnchor.targets.add(startAnchor);
                            endAnchor.margin = size;
                            startAnchor.dependents.add(endAnchor);
                            return;
                        }
                        return;
                    }
                    // No anchor is targeted. A non-group child with a parent and no target on
                    // anchor 7 is placed from the parent's start at the container's originY plus
                    // its own y.
                    if (!(widget instanceof WidgetGroup) && widget.parent != null && widget.getAnchor(7).target == null) {
                        final ConstraintWidget current = this.layout;
                        final ConstraintWidget parent = current.parent;
                        final DependencyNode parentStart = parent.verticalRun.startAnchor;
                        final DependencyNode startAnchor = this.startAnchor;
                        final int offset = parent != null ? ((ConstraintWidgetContainer) parent).originY + current.y : current.y;
                        startAnchor.targets.add(parentStart);
                        startAnchor.margin = offset;
                        parentStart.dependents.add(startAnchor);
                        final DependencyNode endAnchor = this.endAnchor;
                        final int size = dimension.value;
                        endAnchor.targets.add(startAnchor);
                        endAnchor.margin = size;
                        final List dependents = startAnchor.dependents;
                        dependents.add(endAnchor);
                        final ConstraintWidget updated = this.layout;
                        if (updated.hasBaseline) {
                            final DependencyNode baseline = this.baseline;
                            final int baselineDistance = updated.baselineDistance;
                            baseline.targets.add(startAnchor);
                            baseline.margin = baselineDistance;
                            dependents.add(baseline);
                            return;
                        }
                    }
                    return;
                }
            }
            else if (this.resolution == 3) {
                // Unknown height under resolution 3. matchConstraintDefaultHeight 2 ties the
                // dimension to the parent's vertical dimension. Value 3 ties it to the horizontal
                // run's dimension, unless the widget is in a vertical chain or its default width
                // is also 3. The numbers themselves are computed later in onReady.
                final ConstraintWidget widget = this.layout;
                final int defaultHeight = widget.matchConstraintDefaultHeight;
                if (defaultHeight != 2) {
                    if (defaultHeight == 3 && !widget.isInVerticalChain()) {
                        final ConstraintWidget current = this.layout;
                        if (current.matchConstraintDefaultWidth != 3) {
                            final DependencyNode horizontalDimension = current.horizontalRun.dimension;
                            dimension.targets.add(horizontalDimension);
                            horizontalDimension.dependents.add(dimension);
                            dimension.delegateToWidgetRun = true;
                            final List dependents = dimension.dependents;
                            dependents.add(this.startAnchor);
                            dependents.add(this.endAnchor);
                        }
                    }
                    break resolve;
                }
                final ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    final DependencyNode parentDimension = parent.verticalRun.dimension;
                    dimension.targets.add(parentDimension);
                    parentDimension.dependents.add(dimension);
                    dimension.delegateToWidgetRun = true;
                    final List dependents = dimension.dependents;
                    dependents.add(this.startAnchor);
                    dependents.add(this.endAnchor);
                }
                break resolve;
            }
            // Reached when the height is known on an unmeasured widget, or unknown under a
            // resolution other than 3. The run listens to its dimension and calls onReady at once
            // if the dimension is already resolved.
            dimension.dependents.add(this);
            if (dimension.resolved) {
                this.onReady();
            }
        }
        // Dependency wiring for the cases that did not return above. It mirrors the fixed-offset
        // cases, but goes through addDependency with the dimension node instead of a fixed height
        // margin.
        final ConstraintWidget widget = this.layout;
        final ConstraintAnchor[] anchors = widget.anchors;
        final ConstraintAnchor topAnchor = anchors[2];
        if (topAnchor.target != null) {
            if (anchors[3].target != null) {
                if (widget.isInVerticalChain()) {
                    this.startAnchor.margin = this.layout.anchors[2].getMargin();
                    this.endAnchor.margin = -this.layout.anchors[3].getMargin();
                }
                else {
                    // Both ends are targeted outside a chain. The run itself listens to both
                    // targets and calls onReady immediately for any target already resolved.
                    // dimensionType 4 makes onReady use applyConstraint on top and bottom.
                    final DependencyNode topTarget = this.getTargetAnchor(this.layout.anchors[2]);
                    final DependencyNode bottomTarget = this.getTargetAnchor(this.layout.anchors[3]);
                    if (topTarget != null) {
                        topTarget.dependents.add(this);
                        if (topTarget.resolved) {
                            this.onReady();
                        }
                    }
                    if (bottomTarget != null) {
                        bottomTarget.dependents.add(this);
                        if (bottomTarget.resolved) {
                            this.onReady();
                        }
                    }
                    this.dimensionType = 4;
                }
                // Whenever the widget has a baseline, the baseline follows start through the
                // strategy step with factor 1.
                if (this.layout.hasBaseline) {
                    this.addDependency(this.baseline, this.startAnchor, 1, this.strategy);
                }
            }
            else {
                final DependencyNode topTarget = this.getTargetAnchor(topAnchor);
                if (topTarget != null) {
                    final DependencyNode startAnchor = this.startAnchor;
                    final int margin = this.layout.anchors[2].getMargin();
                    startAnchor.targets.add(topTarget);
                    startAnchor.margin = margin;
                    topTarget.dependents.add(startAnchor);
                    // End depends on start with factor 1 and the dimension, in place of the fixed
                    // height margin used in the measured case.
                    this.addDependency(this.endAnchor, startAnchor, 1, dimension);
                    if (this.layout.hasBaseline) {
                        this.addDependency(this.baseline, startAnchor, 1, this.strategy);
                    }
                    // When this run is resolution 3 with a positive dimensionRatio and the
                    // horizontal run is also resolution 3, the dimension also waits on the
                    // horizontal dimension and names this run as its updateDelegate.
                    if (this.resolution == 3) {
                        final ConstraintWidget current = this.layout;
                        if (current.dimensionRatio > 0.0f) {
                            final ContainerRun horizontalRun = current.horizontalRun;
                            if (horizontalRun.resolution == 3) {
                                horizontalRun.dimension.dependents.add(dimension);
                                dimension.targets.add(this.layout.horizontalRun.dimension);
                                dimension.updateDelegate = this;
                            }
                        }
                    }
                }
            }
        }
        else {
            final ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                final DependencyNode bottomTarget = this.getTargetAnchor(bottomAnchor);
                if (bottomTarget != null) {
                    final DependencyNode endAnchor = this.endAnchor;
                    final int margin = -this.layout.anchors[3].getMargin();
                    endAnchor.targets.add(bottomTarget);
                    endAnchor.margin = margin;
                    bottomTarget.dependents.add(endAnchor);
                    final DependencyNode startAnchor = this.startAnchor;
                    // Factor -1 ties start to end through the dimension in the opposite direction,
                    // the dependency form of the negated-height margin used in the measured case.
                    this.addDependency(startAnchor, endAnchor, -1, dimension);
                    if (this.layout.hasBaseline) {
                        this.addDependency(this.baseline, startAnchor, 1, this.strategy);
                    }
                }
            }
            else {
                final ConstraintAnchor centerAnchor = anchors[4];
                if (centerAnchor.target != null) {
                    final DependencyNode centerTarget = this.getTargetAnchor(centerAnchor);
                    if (centerTarget != null) {
                        // The baseline sits on the center target with offset 0. Start hangs off
                        // the baseline through the strategy with factor -1, and end follows start
                        // through the dimension.
                        final DependencyNode baseline = this.baseline;
                        baseline.targets.add(centerTarget);
                        baseline.margin = 0;
                        centerTarget.dependents.add(baseline);
                        final DependencyNode startAnchor = this.startAnchor;
                        this.addDependency(startAnchor, baseline, -1, this.strategy);
                        this.addDependency(this.endAnchor, startAnchor, 1, dimension);
                    }
                }
                else if (!(widget instanceof WidgetGroup)) {
                    final ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        final DependencyNode parentStart = parent.verticalRun.startAnchor;
                        final DependencyNode startAnchor = this.startAnchor;
                        // The offset is the container's originY plus the widget's y. The parent is
                        // cast to ConstraintWidgetContainer, so any other parent type throws
                        // ClassCastException here.
                        final int offset = ((ConstraintWidgetContainer) parent).originY + widget.y;
                        startAnchor.targets.add(parentStart);
                        startAnchor.margin = offset;
                        parentStart.dependents.add(startAnchor);
                        this.addDependency(this.endAnchor, startAnchor, 1, dimension);
                        if (this.layout.hasBaseline) {
                            this.addDependency(this.baseline, startAnchor, 1, this.strategy);
                        }
                        if (this.resolution == 3) {
                            final ConstraintWidget current = this.layout;
                            if (current.dimensionRatio > 0.0f) {
                                final ContainerRun horizontalRun = current.horizontalRun;
                                if (horizontalRun.resolution == 3) {
                                    horizontalRun.dimension.dependents.add(dimension);
                                    dimension.targets.add(this.layout.horizontalRun.dimension);
                                    dimension.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with no input nodes does not wait on anything, so it is marked ready to
        // solve.
        if (dimension.targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    @Override

    public final void resolveCenter() {
        // The start value is copied into the widget's y only once start is resolved; otherwise y
        // is left as it was.
        final DependencyNode startAnchor = this.startAnchor;
        if (startAnchor.resolved) {
            this.layout.y = startAnchor.value;
        }
    }

    @Override

    public final void resolveEnd() {
        // Drops the dependency and resets all four nodes' links, values and flags, plus fixedSize,
        // so no link from an earlier pass remains.
        this.dependency = null;
        final DependencyNode startAnchor = this.startAnchor;
        startAnchor.targets.clear();
        startAnchor.dependents.clear();
        startAnchor.resolved = false;
        startAnchor.value = 0;
        startAnchor.readyToSolve = false;
        startAnchor.delegateToWidgetRun = false;
        final DependencyNode endAnchor = this.endAnchor;
        endAnchor.targets.clear();
        endAnchor.dependents.clear();
        endAnchor.resolved = false;
        endAnchor.value = 0;
        endAnchor.readyToSolve = false;
        endAnchor.delegateToWidgetRun = false;
        final DependencyNode baseline = this.baseline;
        baseline.targets.clear();
        baseline.dependents.clear();
        baseline.resolved = false;
        baseline.value = 0;
        baseline.readyToSolve = false;
        baseline.delegateToWidgetRun = false;
        final CompletableStep dimension = this.dimension;
        dimension.targets.clear();
        dimension.dependents.clear();
        dimension.resolved = false;
        dimension.value = 0;
        dimension.readyToSolve = false;
        dimension.delegateToWidgetRun = false;
        this.fixedSize = false;
    }

    @Override

    public final boolean isSatisfied() {
        // Satisfied unless the run is resolution 3 with a matchConstraintDefaultHeight other than
        // 0.
        return this.resolution != 3 || this.layout.matchConstraintDefaultHeight == 0;
    }

    @Override

    public final void onReady() {
        // dimensionType must be nonzero when onReady runs. dimensionType 4, set in resolveStart
        // when both ends are targeted outside a chain, goes straight to applyConstraint and skips
        // everything else.
        final int dimensionType = this.dimensionType;
        final int step = dimensionType - 1;
        if (dimensionType == 0) {
            throw null;
        }
        if (step != 3) {
            final CompletableStep dimension = this.dimension;
            // Resolution 3 heights that wait on another run are computed first, and only once that
            // run's dimension is resolved.
            if (dimension.readyToSolve && !dimension.resolved && this.resolution == 3) {
                final ConstraintWidget layout = this.layout;
                final int defaultHeight = layout.matchConstraintDefaultHeight;
                if (defaultHeight != 2) {
                    if (defaultHeight == 3) {
                        final CompletableStep horizontalDimension = layout.horizontalRun.dimension;
                        if (horizontalDimension.resolved) {
                            // Ratio height: side 0 multiplies the horizontal dimension by
                            // dimensionRatio, and side -1 or any other side divides by it. For
                            // example, width 300 and ratio 1.5 with side -1 give 200.
                            final int ratioSide = layout.dimensionRatioSide;
                            float size;
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    size = horizontalDimension.value * layout.dimensionRatio;
                                }
                                else {
                                    size = horizontalDimension.value / layout.dimensionRatio;
                                }
                            }
                            else {
                                size = horizontalDimension.value / layout.dimensionRatio;
                            }
                            dimension.complete((int) (size + 0.5f));
                        }
                    }
                }
                else {
                    // Percent height is the parent height times matchConstraintPercentHeight,
                    // rounded by adding 0.5 before truncating. For example, 250 * 0.25 = 62.5
                    // gives 63.
                    final ConstraintWidget parent = layout.parent;
                    if (parent != null) {
                        final CompletableStep parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            final float percent = layout.matchConstraintPercentHeight;
                            dimension.complete((int) (parentDimension.value * percent + 0.5f));
                        }
                    }
                }
            }
            final DependencyNode startAnchor = this.startAnchor;
            if (startAnchor.readyToSolve) {
                final DependencyNode endAnchor = this.endAnchor;
                // Runs only while both ends are ready to solve and at least one of start, end or
                // height is still unresolved.
                if (endAnchor.readyToSolve && (!startAnchor.resolved || !endAnchor.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.resolution == 3) {
                        final ConstraintWidget layout = this.layout;
                        // Unknown resolution 3 height, matchConstraintDefaultWidth 0 and not in a
                        // chain: the widget fills the span between the first targets. For example,
                        // targets 0 and 500 with margins 16 and -16 give start 16, end 484 and
                        // height 468.
                        if (layout.matchConstraintDefaultWidth == 0 && !layout.isInVerticalChain()) {
                            final DependencyNode startTarget = (DependencyNode) startAnchor.targets.get(0);
                            final DependencyNode endTarget = (DependencyNode) endAnchor.targets.get(0);
                            final int start = startTarget.value + startAnchor.margin;
                            final int end = endTarget.value + endAnchor.margin;
                            startAnchor.complete(start);
                            endAnchor.complete(end);
                            dimension.complete(end - start);
                            return;
                        }
                    }
                    // matchConstraintType 1 caps the height at the available span: span 468 with
                    // stepCount 300 gives 300, and span 200 gives 200.
                    if (!dimension.resolved && this.resolution == 3 && this.matchConstraintType == 1) {
                        final List startTargets = startAnchor.targets;
                        if (startTargets.size() > 0) {
                            final List endTargets = endAnchor.targets;
                            if (endTargets.size() > 0) {
                                final DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                final DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                final int start = startTarget.value + startAnchor.margin;
                                final int end = endTarget.value + endAnchor.margin;
                                final int stepCount = dimension.stepCount;
                                final int available = end - start;
                                if (available < stepCount) {
                                    dimension.complete(available);
                                }
                                else {
                                    dimension.complete(stepCount);
                                }
                            }
                        }
                    }
                    if (dimension.resolved) {
                        final List startTargets = startAnchor.targets;
                        if (startTargets.size() > 0) {
                            final List endTargets = endAnchor.targets;
                            if (endTargets.size() > 0) {
                                final DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                                final DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                                int startValue = startTarget.value;
                                final int start = startAnchor.margin + startValue;
                                int endValue = endTarget.value;
                                final int end = endAnchor.margin + endValue;
                                // With a known height, bias splits the free space. Start is
                                // startValue + 0.5 + (endValue - startValue - height) * bias,
                                // truncated, and end is start + height. For example, 16 and 484
                                // with height 300 and bias 0.5 give 16.5 + 84 = 100.5, so start
                                // 100 and end 400.
                                float bias = this.layout.verticalBias;
                                // When both ends share one target node, the margins are ignored
                                // and bias is forced to 0.5, centering on that target. For
                                // example, target 200 and height 100 give 200.5 - 50 = 150.5, so
                                // start 150 and end 250.
                                if (startTarget == endTarget) {
                                    bias = 0.5f;
                                }
                                else {
                                    startValue = start;
                                    endValue = end;
                                }
                                startAnchor.complete((int) (startValue + 0.5f + (endValue - startValue - dimension.value) * bias));
                                endAnchor.complete(startAnchor.value + dimension.value);
                            }
                        }
                    }
                }
            }
        }
        else {
            final ConstraintWidget layout = this.layout;
            this.applyConstraint(layout.topAnchor, layout.bottomAnchor, 1);
        }
    }

    /**
     * Resets the start, end and baseline nodes like resolveEnd does. The dimension is only
     * unmarked as resolved, keeping its value, targets and dependents, and the dependency field is
     * left as it is.
     */
    public final void clearResolution() {
        this.fixedSize = false;
        final DependencyNode startAnchor = this.startAnchor;
        startAnchor.targets.clear();
        startAnchor.dependents.clear();
        startAnchor.resolved = false;
        startAnchor.value = 0;
        startAnchor.readyToSolve = false;
        startAnchor.delegateToWidgetRun = false;
        startAnchor.resolved = false;
        final DependencyNode endAnchor = this.endAnchor;
        endAnchor.targets.clear();
        endAnchor.dependents.clear();
        endAnchor.resolved = false;
        endAnchor.value = 0;
        endAnchor.readyToSolve = false;
        endAnchor.delegateToWidgetRun = false;
        endAnchor.resolved = false;
        final DependencyNode baseline = this.baseline;
        baseline.targets.clear();
        baseline.dependents.clear();
        baseline.resolved = false;
        baseline.value = 0;
        baseline.readyToSolve = false;
        baseline.delegateToWidgetRun = false;
        baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override

    public final String toString() {
        // String.valueOf prints a null debugName as "null".
        final String value = String.valueOf(this.layout.debugName);
        final StringBuilder sb = new StringBuilder();
        sb.append("VerticalRun ");
        sb.append(value);
        return sb.toString();
    }
}
