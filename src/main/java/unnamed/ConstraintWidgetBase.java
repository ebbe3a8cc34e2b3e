/*
 * Resolves one axis of a widget's layout, meaning its size (dimension) and the positions of its
 * start and end anchors, from the anchors it is constrained to. HorizontalRun and VerticalRun are
 * subclasses, and the static helpers map a constraint target to the matching anchor node of the
 * target widget's runs. addDependency links nodes into a graph where each node lists what it waits
 * on and which nodes wait on it. applyConstraint resolves size and position directly once both
 * targets are known.
 */
package unnamed;

public abstract class ConstraintWidgetBase implements CastRefreshCallback {
    /**
     * Sizing mode used by applyConstraint when resolution is 3: 0 fills the available space, 1
     * uses stepCount capped by it, 2 scales the parent's size, 3 follows the dimension ratio
     * against the other axis.
     */
    public int matchConstraintType;
    OffsetSolver dependency;
    /**
     * Only the value 3 lets applyConstraint compute the size itself.
     */
    protected int resolution;
    /**
     * Size along this axis; getSize reports 0 until it is resolved.
     */
    public final CompletableStep dimension = new CompletableStep(this);
    public int weight = 0;
    public boolean fixedSize = false;
    public final AnchorNode startAnchor = new AnchorNode(this);
    public final AnchorNode endAnchor = new AnchorNode(this);
    protected int dimensionType = 1;
    public LayoutWidget layout;

    public ConstraintWidgetBase(LayoutWidget layoutWidget) {
        this.layout = layoutWidget;
    }

    /**
     * Maps the target's type minus one to a node: 1 horizontal start, 2 vertical start, 3
     * horizontal end, 4 vertical end, 5 vertical baseline; any other type or a missing target
     * gives null. Example: a target of type 4 yields the horizontal run's end anchor.
     */
    protected static final AnchorNode getTargetAnchor(WidgetAnchor widgetAnchor) {
        WidgetAnchor target = widgetAnchor.target;
        if (target != null) {
            int type = target.type;
            LayoutWidget owner = target.owner;
            int i = type - 1;
            if (i == 1) {
                return owner.horizontalRun.startAnchor;
            }
            if (i == 2) {
                return owner.verticalRun.startAnchor;
            }
            if (i == 3) {
                return owner.horizontalRun.endAnchor;
            }
            if (i == 4) {
                return owner.verticalRun.endAnchor;
            }
            if (i == 5) {
                return owner.verticalRun.baseline;
            }
        }
        return null;
    }

    /**
     * Like getTargetAnchor, but the run is chosen by orientation i (0 horizontal, otherwise
     * vertical), types 2 and 3 map to its start anchor and 4 and 5 to its end; other types or no
     * target give null.
     */
    protected static final AnchorNode getAnchorForOrientation(WidgetAnchor widgetAnchor, int i) {
        WidgetAnchor target = widgetAnchor.target;
        if (target != null) {
            LayoutWidget owner = target.owner;
            ConstraintWidgetBase constraintWidgetBase;
            if (i == 0) {
                constraintWidgetBase = owner.horizontalRun;
            } else {
                constraintWidgetBase = owner.verticalRun;
            }
            int i2 = target.type - 1;
            if (i2 == 1 || i2 == 2) {
                return constraintWidgetBase.startAnchor;
            }
            if (i2 == 3 || i2 == 4) {
                return constraintWidgetBase.endAnchor;
            }
        }
        return null;
    }

    public long getSize() {
        CompletableStep completableStep = this.dimension;
        return completableStep.resolved ? completableStep.value : 0L;
    }

    @Override
    public void onReady() {
        throw null;
    }

    public abstract boolean isSatisfied();

    public abstract void resolveCenter();

    public abstract void resolveEnd();

    public abstract void resolveStart();

    /**
     * Bounds size i by the layout limits for orientation i2 (0 horizontal, otherwise vertical).
     * With a max above zero the result is Math.min(max, i); otherwise it is Math.max(min, i).
     * Example: min 10, max 0, i 5 gives 10; max 50, i 80 gives 50.
     */
    protected final int resolveBound(int i, int i2) {
        int i3;
        LayoutWidget layoutWidget = this.layout;
        if (i2 == 0) {
            int i4 = layoutWidget.maxHorizontal;
            i3 = Math.max(layoutWidget.minHorizontal, i);
            if (i4 > 0) {
                i3 = Math.min(i4, i);
            }
            if (i3 == i) {
                return i;
            }
        } else {
            int i5 = layoutWidget.maxVertical;
            i3 = Math.max(layoutWidget.minVertical, i);
            if (i5 > 0) {
                i3 = Math.min(i5, i);
            }
            if (i3 == i) {
                return i;
            }
        }
        return i3;
    }

    /**
     * Makes anchorNode wait on anchorNode2 and on this run's dimension, records offset i and the
     * step, then adds anchorNode to the dependents of both anchorNode2 and the step, so the links
     * exist in both directions.
     */
    protected final void addDependency(AnchorNode anchorNode, AnchorNode anchorNode2, int i, CompletableStep completableStep) {
        anchorNode.dependencies.add(anchorNode2);
        anchorNode.dependencies.add(this.dimension);
        anchorNode.offset = i;
        anchorNode.step = completableStep;
        anchorNode2.dependents.add(anchorNode);
        completableStep.dependents.add(anchorNode);
    }

    protected final void applyConstraint(WidgetAnchor widgetAnchor, WidgetAnchor widgetAnchor2, int i) {
        AnchorNode targetAnchor = getTargetAnchor(widgetAnchor);
        AnchorNode targetAnchor2 = getTargetAnchor(widgetAnchor2);
        if (targetAnchor.resolved && targetAnchor2.resolved) {
            // Inner edges: the start target plus its margin and the end target minus its margin.
            // Example: targets at 0 and 200 with margins 10 and 20 give 10 and 180, so available
            // is 170.
            int margin = targetAnchor.value + widgetAnchor.getMargin();
            int margin2 = targetAnchor2.value - widgetAnchor2.getMargin();
            CompletableStep completableStep = this.dimension;
            int available = margin2 - margin;
            // The size is computed here only if it is still unresolved and resolution is 3; a size
            // that is already resolved is kept.
            if (!completableStep.resolved && this.resolution == 3) {
                int type = this.matchConstraintType;
                if (type != 0) {
                    int parentOrientation = 1;
                    if (type != 1) {
                        int ratioSide = 0;
                        if (type != 2) {
                            if (type == 3) {
                                LayoutWidget layoutWidget = this.layout;
                                HorizontalRun horizontalRun = layoutWidget.horizontalRun;
                                ConstraintWidgetBase run = horizontalRun;
                                VerticalRun verticalRun;
                                // The ratio applies unless both runs are type-3 match constraints.
                                // For i 0 the size is ratio times the vertical run's size;
                                // otherwise it is the horizontal run's size divided by the ratio,
                                // each rounded by adding 0.5. Example: ratio 2 and a resolved size
                                // of 100 give 200 for i 0 and 50 otherwise.
                                if (horizontalRun.resolution != 3 || horizontalRun.matchConstraintType != 3
                                        || (verticalRun = layoutWidget.verticalRun).resolution != 3 || verticalRun.matchConstraintType != 3) {
                                    if (i == 0) {
                                        run = layoutWidget.verticalRun;
                                        i = 0;
                                    } else {
                                        i = 1;
                                        ratioSide = 1;
                                    }
                                    CompletableStep runDimension = run.dimension;
                                    if (runDimension.resolved) {
                                        float ratio = layoutWidget.dimensionRatio;
                                        completableStep.resolve(ratioSide == 1 ? (int) (runDimension.value / ratio + 0.5F) : (int) (ratio * runDimension.value + 0.5F));
                                    }
                                }
                            }
                        } else {
                            // Percent sizing takes the parent's run on this axis times
                            // horizontalScale or verticalScale, rounds it and bounds it; parent
                            // 400 and scale 0.25 give 100. With no parent or an unresolved parent
                            // size nothing is set, and i ends up as 0 or 1 for the bias choice
                            // below.
                            LayoutWidget layoutWidget = this.layout;
                            LayoutWidget parent = layoutWidget.parentWidget;
                            if (parent != null) {
                                ConstraintWidgetBase run;
                                if (i == 0) {
                                    run = parent.horizontalRun;
                                    parentOrientation = 0;
                                } else {
                                    run = parent.verticalRun;
                                    ratioSide = 1;
                                }
                                CompletableStep parentDimension = run.dimension;
                                if (parentDimension.resolved) {
                                    float scale = parentOrientation == 0 ? layoutWidget.horizontalScale : layoutWidget.verticalScale;
                                    completableStep.resolve(resolveBound((int) (parentDimension.value * scale + 0.5F), parentOrientation));
                                    i = parentOrientation;
                                } else {
                                    i = ratioSide;
                                }
                            }
                        }
                    } else {
                        // Uses stepCount within the layout limits, but never more than the
                        // available space.
                        completableStep.resolve(Math.min(resolveBound(completableStep.stepCount, i), available));
                    }
                } else {
                    // Fills the available space, kept within the layout's min and max.
                    completableStep.resolve(resolveBound(available, i));
                }
            }
            if (completableStep.resolved) {
                int size = completableStep.value;
                // A size that exactly fills the gap puts the anchors on the inner edges.
                if (size == available) {
                    this.startAnchor.resolve(margin);
                    this.endAnchor.resolve(margin2);
                } else {
                    LayoutWidget layoutWidget = this.layout;
                    float bias = i == 0 ? layoutWidget.horizontalBias : layoutWidget.verticalBias;
                    // When both sides point at the same node, the margins are dropped and the
                    // widget is centred on it.
                    if (targetAnchor == targetAnchor2) {
                        margin = targetAnchor.value;
                        margin2 = targetAnchor2.value;
                        bias = 0.5F;
                    }
                    // Leftover space is split by bias. Example: margin 10, margin2 110, size 60,
                    // bias 0.5 give remaining 40, start (int)(10 + 0.5 + 20) = 30 and end 90.
                    int remaining = margin2 - margin - size;
                    AnchorNode start = this.startAnchor;
                    start.resolve((int) (margin + 0.5F + remaining * bias));
                    this.endAnchor.resolve(start.value + completableStep.value);
                }
            }
        }
    }
}
