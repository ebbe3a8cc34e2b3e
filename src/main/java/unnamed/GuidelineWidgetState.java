/*
 * Builds the dependency graph for a guideline widget in a constraint layout solver. The
 * constructor clears the widget's horizontal nodes, resets its vertical run and stores the
 * orientation in weight. resolveStart links the start anchor to the container's start or end with
 * an offset, or marks it fixed for percent placement, and makes the widget's own start and end
 * depend on it. onReady turns a percentage into a position, and resolveCenter copies the anchor's
 * value into the widget's dimension. resolveEnd returns the anchor to a blank state.
 */
package unnamed;

import java.util.List;

public final class GuidelineWidgetState extends ConstraintWidgetBase {

    public GuidelineWidgetState(LayoutWidget guideline) {
        super(guideline);

        // Each of the three horizontal nodes (start, end and dimension) is cleared of links and
        // set to value 0, not resolved, not ready and not fixed, so no edges from an earlier pass
        // remain.
        ContainerRun horizontalRun = guideline.horizontalRun;
        horizontalRun.group = null;
        LayoutNode dependencyNode = horizontalRun.start;
        List targetList = dependencyNode.targets;
        targetList.clear();
        List list = dependencyNode.dependents;
        list.clear();

        dependencyNode.resolved = false;
        dependencyNode.value = 0;
        dependencyNode.ready = false;
        dependencyNode.fixed = false;

        dependencyNode = horizontalRun.end;

        targetList = dependencyNode.targets;
        targetList.clear();
        list = dependencyNode.dependents;
        list.clear();

        dependencyNode.resolved = false;
        dependencyNode.value = 0;
        dependencyNode.ready = false;
        dependencyNode.fixed = false;

        dependencyNode = horizontalRun.dimension;

        targetList = dependencyNode.targets;
        targetList.clear();
        list = dependencyNode.dependents;
        list.clear();

        dependencyNode.resolved = false;
        dependencyNode.value = 0;
        dependencyNode.ready = false;
        dependencyNode.fixed = false;

        horizontalRun.resolved = false;

        // The vertical run is cleared through its own reset call rather than node by node.
        guideline.verticalRun.reset();

        // weight holds the orientation read from the guideline, and the cast requires the widget
        // to be a GuidelineWidget.
        this.weight = ((GuidelineWidget)guideline).orientation;
    }

    @Override
    public final void resolveStart() {
        LayoutWidget guideline = this.layout;
        GuidelineWidget widget = (GuidelineWidget)guideline;
        int begin = widget.guideBegin;

        widget = (GuidelineWidget)guideline;
        int end = widget.guideEnd;

        widget = (GuidelineWidget)guideline;
        float percent = widget.guidePercent;

        // Orientation 1 wires the anchor into the container's horizontal run. Any other value uses
        // the vertical run, with the same three cases.
        int orientation = ((GuidelineWidget)guideline).orientation;
        if (orientation == 1) {
            // A value of -1 means begin is unset. For example, begin 20 makes the anchor a
            // dependent of the container's start with offset 20.
            if (begin != -1) {
                LayoutNode start = this.startAnchor;
                List startTargets = start.targets;

                guideline = this.layout;
                ContainerRun containerRun = guideline.container.horizontalRun;
                LayoutNode containerStart = containerRun.start;
                startTargets.add(containerStart);

                guideline = this.layout;
                containerRun = guideline.container.horizontalRun;

                containerStart = containerRun.start;
                List list = containerStart.dependents;
                start = this.startAnchor;
                list.add(start);
                start.offset = begin;
            } else {
                LayoutNode start = this.startAnchor;
                // When only end is set, the anchor hangs off the container's end with a negative
                // offset. For example, end 30 gives offset -30.
                if (end != -1) {
                    List startTargets = start.targets;

                    guideline = this.layout;

                    ContainerRun containerRun = guideline.container.horizontalRun;
                    LayoutNode containerEnd = containerRun.end;
                    startTargets.add(containerEnd);

                    guideline = this.layout;

                    containerRun = guideline.container.horizontalRun;

                    containerEnd = containerRun.end;
                    List list = containerEnd.dependents;
                    start = this.startAnchor;
                    list.add(start);
                    start.offset = -end;
                } else {
                    // When neither begin nor end is set, the anchor is marked fixed and targets
                    // the container's end, whose value onReady scales by guidePercent.
                    start.fixed = true;

                    List startTargets = start.targets;

                    guideline = this.layout;

                    ContainerRun containerRun = guideline.container.horizontalRun;

                    LayoutNode containerEnd = containerRun.end;
                    startTargets.add(containerEnd);

                    guideline = this.layout;
                    containerRun = guideline.container.horizontalRun;

                    containerEnd = containerRun.end;
                    List list = containerEnd.dependents;
                    start = this.startAnchor;
                    list.add(start);
                }
            }

            // In every case the widget's own start and end become dependents of the anchor, so
            // both follow the guideline's single position.
            LayoutNode parentStart = this.layout.horizontalRun.start;
            LayoutNode start = this.startAnchor;
            List dependents = start.dependents;
            dependents.add(parentStart);
            List targets = parentStart.targets;
            targets.add(start);

            LayoutNode parentEnd = this.layout.horizontalRun.end;
            dependents = start.dependents;
            dependents.add(parentEnd);
            List parentTargets = parentEnd.targets;
            parentTargets.add(start);
        } else {
            // Same three cases as above, this time against the container's vertical run.
            if (begin != -1) {
                LayoutNode start = this.startAnchor;
                List startTargets = start.targets;

                guideline = this.layout;

                LayoutNode containerStart = guideline.container.verticalRun.start;
                startTargets.add(containerStart);

                guideline = this.layout;

                containerStart = guideline.container.verticalRun.start;
                List list = containerStart.dependents;
                start = this.startAnchor;
                list.add(start);
                start.offset = begin;
            } else {
                LayoutNode start = this.startAnchor;
                if (end != -1) {
                    List startTargets = start.targets;

                    guideline = this.layout;

                    LayoutNode containerEnd = guideline.container.verticalRun.end;
                    startTargets.add(containerEnd);

                    guideline = this.layout;

                    containerEnd = guideline.container.verticalRun.end;
                    List list = containerEnd.dependents;
                    start = this.startAnchor;
                    list.add(start);
                    start.offset = -end;
                } else {
                    start.fixed = true;
                    List startTargets = start.targets;

                    guideline = this.layout;

                    LayoutNode containerEnd = guideline.container.verticalRun.end;
                    startTargets.add(containerEnd);

                    guideline = this.layout;
                    containerEnd = guideline.container.verticalRun.end;
                    List list = containerEnd.dependents;
                    start = this.startAnchor;
                    list.add(start);
                }
            }

            LayoutNode parentStart = this.layout.verticalRun.start;
            LayoutNode start = this.startAnchor;
            List dependents = start.dependents;
            dependents.add(parentStart);
            List targets = parentStart.targets;
            targets.add(start);

            LayoutNode parentEnd = this.layout.verticalRun.end;
            dependents = start.dependents;
            dependents.add(parentEnd);
            List parentTargets = parentEnd.targets;
            parentTargets.add(start);
        }
    }

    @Override
    public final void resolveCenter() {
        LayoutWidget constraintWidget = this.layout;
        LayoutWidget guideline = constraintWidget;
        GuidelineWidget widget = (GuidelineWidget)constraintWidget;

        int orientation = widget.orientation;
        LayoutNode start = this.startAnchor;
        if (orientation == 1) {
            // The anchor's resolved value becomes the horizontal dimension for orientation 1 and
            // the vertical dimension otherwise.
            int dimension = start.value;
            guideline.horizontalDimension = dimension;
        } else {
            int dimension = start.value;
            guideline.verticalDimension = dimension;
        }
    }

    @Override
    public final void resolveEnd() {
        // Clears the anchor's links and returns it to value 0, not resolved, not ready and not
        // fixed.
        LayoutNode start = this.startAnchor;
        List targets = start.targets;
        targets.clear();
        List dependents = start.dependents;
        dependents.clear();
        start.resolved = false;
        start.value = 0;
        start.ready = false;
        start.fixed = false;
    }

    @Override
    public final boolean isSatisfied() {
        // Reports false whatever state the anchor is in.
        return false;
    }

    @Override
    public final void onReady() {
        LayoutWidget guideline = this.layout;

        LayoutNode start = this.startAnchor;
        boolean ready = start.ready;
        // Only a ready anchor that is not yet resolved is computed, so repeated calls resolve it
        // once.
        if (ready && !start.resolved) {
            List targets = start.targets;
            // The first target's value is scaled by guidePercent and rounded by adding 0.5 and
            // truncating. For example, a value of 415 with percent 0.25 gives 103.75, then 104.25,
            // which resolves to 104.
            LayoutNode parent = (LayoutNode) targets.get(0);
            GuidelineWidget widget = (GuidelineWidget) guideline;
            float percent = widget.guidePercent;
            float value = parent.value * percent;
            int dimension = (int) (value + 0.5f);
            start.resolve(dimension);
        }
    }
}
