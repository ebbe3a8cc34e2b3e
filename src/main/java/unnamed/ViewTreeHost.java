/*
 * Hosts a native-backed node tree inside an Android ViewGroup. It holds a handle to a node tree
 * processor, draws an ordered list of paint units straight onto its canvas, and hands touch,
 * hover, focus and accessibility requests to helper classes. setNodeTreeProcessor attaches a
 * processor and registers this view with the runtime. updateTree removes child views and paint
 * units, either at once or through a task posted to the main-thread handler. onMeasure either asks
 * the processor for a size directly, or reports a cached size while sending padded measure specs
 * to the native side, inline or on an executor; several of these branches are chosen by bytes read
 * from the shared render config.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import j$.time.Duration;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ViewTreeHost extends ViewGroup implements PaintUnitOwner, ElementsRuntime {
    /**
     * Cleared by resetState. onMeasure falls back to the size held in its state when the processor
     * reports no size of its own.
     */
    public ListStateHolder layoutHolder;
    public ElementsServices elementsServices;
    /**
     * Options of the attached processor. setNodeTreeProcessor compares them with a new processor's
     * options to decide whether the current processor is released first.
     */
    private ElementOptions runtimeOwner;
    /**
     * Null means nothing is attached. In that case measure reports 0x0, touch dispatch uses root
     * id -1, and bounds updates are skipped.
     */
    public NodeTreeHandle processorRef;
    /**
     * Scratch objects reused on every visible-bounds computation. The location buffer is only read
     * when the view has no visible area.
     */
    private final Rect visibleRect = new Rect();
    private final Point visiblePoint = new Point();
    private final int[] locationBuffer = new int[2];
    /**
     * Drawn in list order by onDraw. The list is created on the first insert and set to null by
     * updateTree, so readers other than dU, dZ and q check for null.
     */
    private ArrayList paintUnits;
    /**
     * Set when a processor is attached, so the next onLayout sends bounds even if the frame did
     * not change. updateVisibleBounds clears it.
     */
    public boolean needsLayout = false;
    /**
     * True from the attachment of a non-null processor until resetState. While it is set,
     * offsetLeftAndRight and offsetTopAndBottom skip the bounds update, but translations still
     * trigger one.
     */
    private boolean suppressUpdate = false;
    public Runnable pendingRunnable;
    public HoverHelper hoverHelper;
    /**
     * Last size reported by onMeasure, padding included. Passes that skip the native measure
     * report these cached values again, so they must stay current.
     */
    public int measuredWidth;
    public int measuredHeight;
    /**
     * On detach, 1 triggers a full resetState. When a processor is attached, 2 clears the tree
     * synchronously. Other values do neither.
     */
    private final int attachMode;
    /**
     * Set by setNodeTreeProcessor and cleared at the end of every onMeasure. It lets exactly one
     * pass after a new processor bypass the same-spec shortcut.
     */
    private boolean forceMeasure;
    /**
     * Written in finally blocks, so early returns still record the specs that the next pass
     * compares against.
     */
    private int lastWidthSpec;
    private int lastHeightSpec;
    /**
     * Reset to 0 whenever the tree or the processor is cleared.
     */
    public int frameCounter = 0;
    /**
     * -1 means unset. Accessibility info gets collection item data once either index is 0 or more.
     */
    public int rowIndex = -1;
    public int columnIndex = -1;
    public static int instanceCount;

    public ViewTreeHost(Context context, int mode) {
        super(context);
        measuredWidth = 0;
        this.measuredHeight = 0;
        // ViewGroup skips onDraw unless this flag is cleared, and paint units are drawn only from
        // onDraw.
        setWillNotDraw(false);
        // Child views are not clipped to this view's bounds.
        setClipChildren(false);
        // FOCUS_AFTER_DESCENDANTS
        setDescendantFocusability(262144);
        jb$$ExternalSyntheticApiModelOutline5.m(this, false);
        attachMode = mode;
    }

    @Override
    public final void dW(PaintUnit unit) {
        if (paintUnits == null) {
            paintUnits = new ArrayList<>();
        }
        paintUnits.add(unit);
        unit.h(this);
    }

    @Override
    public final void bindNode(NodeMessage node, ChildKeyIndex index) {
    }

    /**
     * For EXACTLY (1073741824) and AT_MOST (Integer.MIN_VALUE), the spec size must equal the
     * value; UNSPECIFIED always matches. Example: AT_MOST 300 matches 300 but not 250.
     */
    private static boolean specMatches(int spec, int value) {
        int mode = View.MeasureSpec.getMode(spec);
        return mode == 1073741824 || mode == Integer.MIN_VALUE ? View.MeasureSpec.getSize(spec) == value : true;
    }

    /**
     * Looser than specMatches. EXACTLY needs equality, AT_MOST accepts any value up to its size,
     * and UNSPECIFIED accepts anything. Example: AT_MOST 300 accepts a cached 250, so onMeasure
     * can reuse that size.
     */
    static boolean specSatisfies(int spec, int value) {
        int mode = View.MeasureSpec.getMode(spec);
        int size = View.MeasureSpec.getSize(spec);
        return mode == 1073741824 ? size == value : mode != Integer.MIN_VALUE ? true : size >= value;
    }

    /**
     * Without services, the message goes to logcat under the RENDER_NEXT tag. Otherwise the
     * monitor's onError is called, and the message and throwable are passed to the runtime with
     * LOG_TYPE_INTERNAL_ERROR.
     */
    public final void logError(String message, Throwable throwable) {
        if (elementsServices == null) {
            android.util.Log.e("RENDER_NEXT", message, throwable);
        } else {
            ((RenderNextMonitor) ((RenderNextActivityModule$$ExternalSyntheticLambda3) elementsServices.o()).a.get())
                    .onError();
            ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(elementsServices).a.I()).c.n()
                    .b(LogType.LOG_TYPE_INTERNAL_ERROR, message, throwable);
        }
    }

    /**
     * Calls u() on the processor, then closes the handle. processorRef is nulled in finally, so a
     * failing close still leaves the view detached; the failure is only logged.
     */
    private void releaseProcessor() {
        if (processorRef != null) {
            ((NodeTreeProcessor) processorRef.processor()).u();
            frameCounter = 0;
            try {
                processorRef.close();
            } catch (Exception e) {
                logError("Failed to close node tree processor", e);
            } finally {
                processorRef = null;
            }
        }
    }

    /**
     * Drops the pending runnable and layout holder, and removes the hover accessibility delegate
     * and any scheduled clear runnable. It then re-enables offset-driven bounds updates and starts
     * a deferred teardown.
     */
    public final void resetState() {
        pendingRunnable = null;
        layoutHolder = null;
        if (hoverHelper != null) {
            HoverDelegateHolder holder = hoverHelper.delegateHolder;
            ViewTreeHost host = hoverHelper.host;
            if (holder.delegate != null) {
                ViewAccessibility.setDelegate(host, null);
                holder.delegate = null;
            }
            hoverHelper.timestamp = 0L;
            host.removeCallbacks(hoverHelper.clearRunnable);
            hoverHelper.scheduled = false;
        }
        suppressUpdate = false;
        updateTree(false, true);
    }

    /**
     * Fills point with the content origin (view position plus padding) and rect with the visible
     * area relative to that origin. Example: view at global (100,200), padding 10 left and 5 top,
     * visible rect (100,200,400,600) gives point (110,205) and rect (-10,-5,290,395). A fully
     * hidden view gets its window location plus padding and an empty rect.
     */
    public final void computeVisibleOffset(Rect rect, Point point) {
        if (getGlobalVisibleRect(rect, point)) {
            point.offset(getPaddingLeft(), getPaddingTop());
            rect.offset(-point.x, -point.y);
        } else {
            int[] buffer = locationBuffer;
            getLocationInWindow(buffer);
            point.set(buffer[0] + getPaddingLeft(), buffer[1] + getPaddingTop());
            rect.setEmpty();
        }
    }

    /**
     * With deferIfPossible false, child views are recycled and stale paint units closed right
     * away. With it true, the same inputs go to a posted PostLayoutTask instead. In both cases
     * children are removed and the unit list is detached before returning.
     */
    public final void updateTree(boolean invalidate, boolean deferIfPossible) {
        // resetFirst is true when the config byte at offset 71 or at offset 69 is nonzero. It only
        // decides whether the old processor is dropped before or after the children are removed.
        ArenaMessage cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
        boolean resetFirst = false;
        if (Memory.peekByte(cfg.nativeAddress + 71L) != 0) {
            resetFirst = true;
        } else {
            cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
            resetFirst = Memory.peekByte(cfg.nativeAddress + 69L) != 0;
        }

        // Only the deferred path captures the old handle. In the synchronous path oldProcessor
        // stays null, so currentProcessor comes from processorRef.
        NodeTreeHandle oldProcessor = deferIfPossible ? processorRef : null;

        if (deferIfPossible && resetFirst) {
            // u() is called only while the handle's target is still reachable.
            if (oldProcessor != null && oldProcessor.target.get() != null) {
                ((NodeTreeProcessor) oldProcessor.processor()).u();
            }
            processorRef = null;
        }

        // Children are collected before removal so they can be recycled later. Views that are not
        // NodeViewInterface are removed without recycling.
        List elementViews = new ArrayList(getChildCount());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof NodeViewInterface) {
                elementViews.add((NodeViewInterface) child);
            }
        }

        // The InLayout variant removes children without requesting a new layout, so this is safe
        // to call from within layout or measure.
        removeAllViewsInLayout();

        if (invalidate) invalidate();

        // From here on ed() reports 0, and onDraw draws nothing until units are added again.
        ArrayList oldPaintUnits = this.paintUnits;
        this.paintUnits = null;
        frameCounter = 0;

        if (deferIfPossible && !resetFirst) {
            if (oldProcessor != null && oldProcessor.target.get() != null) {
                ((NodeTreeProcessor) oldProcessor.processor()).u();
            }
            processorRef = null;
        }

        // Prefers the captured old processor while its target is reachable, otherwise the current
        // one. It is null when neither is live, and then no unit is closed below.
        NodeTreeProcessor currentProcessor;
        if (oldProcessor != null && oldProcessor.target.get() != null) {
            currentProcessor = (NodeTreeProcessor) oldProcessor.processor();
        } else {
            if (processorRef != null && processorRef.target.get() != null) {
                currentProcessor = (NodeTreeProcessor) processorRef.processor();
            } else {
                currentProcessor = null;
            }
        }

        ElementsServices elemSvc = elementsServices;

        // The task receives the collected views, the old units and both processors, and this
        // method returns. Recycling and closing then happen in the task rather than here.
        if (deferIfPossible) {
            PostLayoutTask task = new PostLayoutTask(this, elemSvc, elementViews, oldPaintUnits, currentProcessor, oldProcessor);
            MainThread.handler().post(task);
            return;
        }

        ElementCache elementCache;
        // Views are recycled only when services exist and supply a cache.
        if (elemSvc != null) {
            elementCache = elemSvc.K();
        } else {
            elementCache = null;
        }
        if (elementCache != null) {
            int count = elementViews.size();
            for (int i = 0; i < count; i++) {
                elementCache.recycle((NodeViewInterface) elementViews.get(i));
            }
        }

        if (oldPaintUnits != null && currentProcessor != null) {
            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) currentProcessor;
            AtomicReference closeableRef = impl.o;
            CloseableRegistry registry = (CloseableRegistry) closeableRef.get();
            // Nothing is closed when the processor has no registry or the registry is empty.
            if (registry != null && !registry.isEmpty()) {
                int pc = oldPaintUnits.size();
                for (int i = 0; i < pc; i++) {
                    PaintUnit pu = (PaintUnit) oldPaintUnits.get(i);
                    int propId = pu.s();
                    Object registered;
                    synchronized (impl.k) {
                        IntKeyMap propMap = impl.l;
                        registered = propMap != null ? propMap.get(propId) : null;
                    }
                    // Units still registered with the processor are closed by it.
                    if (registered != pu && pu.l()) {
                        CloseableRegistry reg2 = (CloseableRegistry) closeableRef.get();
                        if (reg2 != null) {
                            reg2.unregister(pu);
                        }
                        try {
                            ((Closeable) pu).close();
                        } catch (IOException e) {
                            ElementsServices elemSvc2 = elementsServices;
                            if (elemSvc2 != null) {
                                elemSvc2.n().b(LogType.LOG_TYPE_INTERNAL_ERROR,
                                    "ElementsView.removeAllChildren() paintUnit threw IOException", e);
                            }
                        }
                    }
                }
            }
        }

        if (oldProcessor != null) {
            try {
                oldProcessor.close();
            } catch (Exception e) {
                logError("Failed to close processor", e);
            }
        }
    }

    @Override
    public final void ea(Drawable drawable, Runnable runnable) {
        removeCallbacks(runnable);
    }

    /**
     * Always clears needsLayout. Bounds reach the processor's A only when config byte 23 is set, a
     * processor is attached, and the view is attached to a window.
     */
    public final void updateVisibleBounds() {
        needsLayout = false;
        ArenaMessage cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
        if (Memory.peekByte((cfg.nativeAddress + 23)) != 0) {
            NodeTreeHandle ref = processorRef;
            if (ref == null) return;
            if (!isAttachedToWindow()) return;
            Rect vr = visibleRect;
            Point vp = visiblePoint;
            computeVisibleOffset(vr, vp);
            NodeTreeProcessor proc = (NodeTreeProcessor) ref.processor();
            proc.A(vr, vp);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        NodeTreeHandle ref = processorRef;
        NodeTreeProcessor proc = ref != null ? (NodeTreeProcessor) ref.processor() : null;
        int rootId = proc != null ? proc.b() : -1;
        NodeTreeHandle ref2 = processorRef;
        NodeTreeProcessor proc2 = ref2 != null ? (NodeTreeProcessor) ref2.processor() : null;
        return TouchDispatcher2.dispatchTouchEvent(this, rootId, proc2, true, event);
    }

    @Override
    protected final boolean dispatchHoverEvent(MotionEvent event) {
        boolean result = super.dispatchHoverEvent(event);
        if (!result) {
            HoverHelper helper = hoverHelper;
            if (helper == null) {
                helper = new HoverHelper(this);
                hoverHelper = helper;
            }
            ElementsViewBase listener = helper.delegateHolder.delegate;
            if (listener != null) {
                result = listener.handleHoverEvent(event);
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void getFocusedRect(Rect outRect) {
        if (!TouchDispatcher2.mapRectToTarget(elementsServices, this, outRect)) {
            super.getFocusedRect(outRect);
        }
    }

    @Override
    public final PaintUnit dU(int index) {
        return (PaintUnit) paintUnits.get(index);
    }

    @Override
    public final int ed() {
        return paintUnits == null ? 0 : paintUnits.size();
    }

    @Override
    public final View getOverlayView() {
        return null;
    }

    @Override
    public final boolean hasNodeAt(int x, int y) {
        NodeTreeHandle ref = processorRef;
        AutoCloseable proc = ref == null ? null : ref.processor();
        return proc != null ? ((NodeTreeProcessor) proc).B(x, y) : false;
    }

    // Looks up a paint unit by id in this view's units, nested owners and child views.
    @Override
    public final PaintUnit f(int id) {
        // Search is depth first. Each unit is checked, then its nested units, before the next
        // unit; child views are searched only after all units. With duplicate ids, the first hit
        // in that order wins.
        List units = this.paintUnits;
        if (units != null) {
            int size = units.size();
            for (int i = 0; i < size; i++) {
                PaintUnit unit = (PaintUnit) units.get(i);
                if (unit.s() == id) {
                    return unit;
                }
                if (unit instanceof PaintUnitOwner) {
                    PaintUnit found = ((PaintUnitOwner) unit).f(id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PaintUnitOwner) {
                PaintUnit found = ((PaintUnitOwner) child).f(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        int row = rowIndex;
        if (row >= 0 || columnIndex >= 0) {
            AccessibilityNodeInfoCompat w = new AccessibilityNodeInfoCompat(info);
            int colCount = columnIndex;
            CollectionItemInfoWrapper item = new CollectionItemInfoWrapper(
                    AccessibilityNodeInfo.CollectionItemInfo.obtain(row, 1, colCount, 1, false));
            w.unwrap().setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) item.item);
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        isLaidOut();
        super.onAttachedToWindow();
        NodeTreeHandle ref = processorRef;
        if (ref == null) {
            return;
        }
        Rect vr = visibleRect;
        Point vp = visiblePoint;
        NodeTreeProcessor proc = (NodeTreeProcessor) ref.processor();
        computeVisibleOffset(vr, vp);
        proc.A(vr, vp);
        HoverHelper helper = hoverHelper;
        if (helper == null) {
            helper = new HoverHelper(this);
            hoverHelper = helper;
        }
        helper.attach(proc, elementsServices, false);
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (hoverHelper != null) {
            HoverDelegateHolder holder = hoverHelper.delegateHolder;
            ViewTreeHost host = hoverHelper.host;
            if (holder.delegate != null) {
                ViewAccessibility.setDelegate(host, null);
                holder.delegate = null;
            }
            hoverHelper.timestamp = 0L;
            host.removeCallbacks(hoverHelper.clearRunnable);
            hoverHelper.scheduled = false;
        }
        if (attachMode == 1) {
            resetState();
        } else {
            NodeTreeHandle ref = processorRef;
            if (ref != null) {
                ArenaMessage cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                if (Memory.peekByte(cfg.nativeAddress + 69L) != 0) {
                    DetachTask task = new DetachTask(this, ref);
                    MainThread.handler().post(task);
                } else {
                    ((NodeTreeProcessor) ref.processor()).v();
                }
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (paintUnits != null) {
            int count = paintUnits.size();
            for (int i = 0; i < count; i++) {
                PaintUnit pu = (PaintUnit) paintUnits.get(i);
                pu.d(canvas);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || needsLayout) {
            updateVisibleBounds();
        }
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        try {
            ArenaMessage cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
            // With config byte 28 set, the processor measures synchronously and its answer becomes
            // the measured size.
            if (Memory.peekByte(cfg.nativeAddress + 28L) != 0) {

                try {
                    NodeTreeHandle ref = processorRef;
                    // Without a processor or services, the view measures as 0x0.
                    if (ref == null) {
                        setMeasuredDimension(0, 0);
                        return;
                    }
                    if (elementsServices == null) {
                        setMeasuredDimension(0, 0);
                        return;
                    }
                    NodeTreeProcessor proc = (NodeTreeProcessor) ref.processor();
                    int wPad = getPaddingLeft() + getPaddingRight();
                    int wMode = View.MeasureSpec.getMode(widthSpec);
                    int availW;
                    // Padding is subtracted from EXACTLY and AT_MOST sizes, and UNSPECIFIED specs
                    // are passed unchanged. Example: EXACTLY 500 with 16+16 padding becomes
                    // EXACTLY 468; sizes never drop below 0.
                    if (wMode == 0) {
                        availW = widthSpec;
                    } else {
                        int wSize = View.MeasureSpec.getSize(widthSpec);
                        availW = View.MeasureSpec.makeMeasureSpec(Math.max(0, wSize - wPad), wMode);
                    }
                    int hPad = getPaddingTop() + getPaddingBottom();
                    int hMode = View.MeasureSpec.getMode(heightSpec);
                    int availH;
                    if (hMode == 0) {
                        availH = heightSpec;
                    } else {
                        int hSize = View.MeasureSpec.getSize(heightSpec);
                        availH = View.MeasureSpec.makeMeasureSpec(Math.max(0, hSize - hPad), hMode);
                    }
                    // If h returns null, i is asked for the size.
                    Size result = proc.h(availW, availH);
                    if (result == null) {
                        result = proc.i(availW, availH);
                    }
                    // Padding is added back. A content size of 468x120 with 16 on each side
                    // becomes 500x152.
                    measuredWidth = Math.max(0, result.getWidth() + getPaddingLeft() + getPaddingRight());
                    measuredHeight = Math.max(0, result.getHeight() + getPaddingTop() + getPaddingBottom());
                    setMeasuredDimension(measuredWidth, measuredHeight);
                } finally {
                    lastWidthSpec = widthSpec;
                    lastHeightSpec = heightSpec;
                }

            } else {

                try {
                    NodeTreeHandle ref = processorRef;
                    if (ref == null) {
                        setMeasuredDimension(0, 0);
                        return;
                    }
                    if (elementsServices == null) {
                        setMeasuredDimension(0, 0);
                        return;
                    }
                    NodeTreeProcessor proc = (NodeTreeProcessor) ref.processor();
                    // Reported sizes come from the processor's g(), or else from the layout
                    // holder's state. They do not come from the native measure started below,
                    // which only pushes the new specs.
                    Size vpSize = proc.g();
                    Size size2;
                    if (vpSize == null) {
                        cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                        boolean useLayoutState = Memory.peekByte((cfg.nativeAddress + 121L)) != 0;
                        ListStateHolder holder = layoutHolder;
                        if (useLayoutState) {
                            size2 = holder != null ? holder.state.size : null;
                        } else {
                            size2 = holder == null ? null : holder.state.size;
                        }
                    } else {
                        size2 = vpSize;
                    }
                    // With no size from either source, the previous measuredWidth and
                    // measuredHeight are reported again.
                    if (size2 != null) {
                        measuredWidth = Math.max(0, size2.getWidth() + getPaddingLeft() + getPaddingRight());
                        measuredHeight = Math.max(0, size2.getHeight() + getPaddingTop() + getPaddingBottom());
                    }
                    NodeTreeHandle ref2 = processorRef;
                    boolean skipMeasure = false;
                    if (ref2 == null) {
                        skipMeasure = true;
                    } else if (elementsServices == null) {
                        skipMeasure = true;
                    } else if (forceMeasure) {
                        if (vpSize != null) {
                            cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                            boolean hasViewportDimension = Memory.peekByte((cfg.nativeAddress + 70L)) != 0;
                            if (hasViewportDimension && specMatches(widthSpec, measuredWidth) && specMatches(heightSpec, measuredHeight)) {
                                skipMeasure = true;
                            }
                        }
                    } else {
                        // Otherwise, specs identical to the previous pass skip the native measure.
                        // So does a size from g() that fits both specs under specSatisfies.
                        if (widthSpec == lastWidthSpec) {
                            if (heightSpec == lastHeightSpec) {
                                skipMeasure = true;
                            }
                        }
                        if (!skipMeasure) {
                            if (vpSize != null) {
                                boolean wSat = specSatisfies(widthSpec, measuredWidth);
                                if (wSat) {
                                    boolean hSat = specSatisfies(heightSpec, measuredHeight);
                                    if (hSat) {
                                        skipMeasure = true;
                                    }
                                }
                            }
                        }
                    }
                    if (!skipMeasure) {
                        int wPad = getPaddingLeft() + getPaddingRight();
                        int wMode = View.MeasureSpec.getMode(widthSpec);
                        int availW;
                        if (wMode == 0) {
                            availW = widthSpec;
                        } else {
                            int wSize = View.MeasureSpec.getSize(widthSpec);
                            availW = View.MeasureSpec.makeMeasureSpec(Math.max(0, wSize - wPad), wMode);
                        }
                        int hPad = getPaddingTop() + getPaddingBottom();
                        int hMode = View.MeasureSpec.getMode(heightSpec);
                        int availH;
                        if (hMode == 0) {
                            availH = heightSpec;
                        } else {
                            int hSize = View.MeasureSpec.getSize(heightSpec);
                            availH = View.MeasureSpec.makeMeasureSpec(Math.max(0, hSize - hPad), hMode);
                        }
                        cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                        long intercept = Memory.peekByte((cfg.nativeAddress + 76L));
                        // With config byte 76 clear, dimensions go to native code on this thread.
                        // Otherwise they are queued on an executor, and only when T holds for one
                        // of the specs.
                        if (intercept == 0) {
                            NodeTreeProcessorImpl np1 = (NodeTreeProcessorImpl) proc;
                            boolean isRtl = np1.S();
                            boolean hasSpecifiedDim = false;
                            // When T holds for neither spec, the dimensions are still pushed
                            // natively. However, the dedup key is reset and no sequence number is
                            // taken.
                            if (NodeTreeProcessorImpl.T(availW)) {
                                hasSpecifiedDim = true;
                            } else {
                                if (NodeTreeProcessorImpl.T(availH)) {
                                    hasSpecifiedDim = true;
                                }
                            }
                            cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                            boolean dedup = Memory.peekByte((cfg.nativeAddress + 63L)) != 0;
                            if (dedup) {
                                if (hasSpecifiedDim) {
                                    // Both specs packed into one value to skip repeated identical requests.
                                    long packed = ((long) availW << 32) | (availH & 0xffffffffL);
                                    // The XOR flips one bit of the low word, so RTL and LTR
                                    // requests with the same specs produce different keys. The
                                    // mask on availH stops an AT_MOST spec, which is a negative
                                    // int, from sign-extending into the width half.
                                    if (isRtl) {
                                        packed ^= 0x20000000L;
                                    }
                                    AtomicLong da = np1.f;
                                    // getAndSet stores the new key whether or not it matches. A
                                    // second identical request therefore skips, while a changed
                                    // one replaces the key.
                                    long prev = da.getAndSet(packed);
                                    if (prev == packed) {
                                        skipMeasure = true;
                                    }
                                } else {
                                    AtomicLong da = np1.f;
                                    // Setting -1 means the next request with a specified dimension
                                    // is compared against -1 rather than against an older key.
                                    da.set(-1L);
                                }
                            }
                            if (!skipMeasure) {
                                long seq = 0L;
                                if (hasSpecifiedDim) {
                                    AtomicLong ctr = np1.e;
                                    // Each request with a specified dimension takes a new sequence
                                    // number from e. That number is stored in i below when config
                                    // int 140 is positive.
                                    seq = ctr.incrementAndGet();
                                } else {
                                    cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                                    // When config int 140 is positive and no dimension is
                                    // specified, flag g is cleared and i is reset to 0.
                                    if (Memory.peekInt((cfg.nativeAddress + 140L), false) > 0) {
                                        np1.g.set(false);
                                        AtomicLong pending = np1.i;
                                        pending.set(0L);
                                    }
                                }
                                // Acquire a reference on the processor unless it is being released.
                                AtomicLong rc = np1.d;
                                while (true) {
                                    long cur = rc.get();
                                    // Stops without any native call when the release bit is set or
                                    // the count is 0 or lower. A failed compareAndSet loops and
                                    // rereads the count.
                                    if ((cur & 0x4000000000000000L) != 0L) break;
                                    if (cur <= 0L) break;
                                    long next = cur + 1;
                                    boolean ok = rc.compareAndSet(cur, next);
                                    if (ok) {
                                        try {
                                            if (hasSpecifiedDim) {
                                                cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                                                if (Memory.peekInt((cfg.nativeAddress + 140L), false) > 0) {
                                                    AtomicLong pending = np1.i;
                                                    pending.set(seq);
                                                    np1.N();
                                                }
                                            }
                                            // Runs only while the extra reference is held. The
                                            // finally block releases it even if the native call
                                            // throws.
                                            NodeTreeProcessorImpl.jniSetDimensions(np1.nativeHandle, availW, availH, isRtl);
                                        } finally {
                                            long prevVal = np1.d.decrementAndGet();
                                            // A count equal to exactly the release bit after
                                            // decrement means release was requested and no
                                            // reference remains. The native tree is then deleted
                                            // on the executor from np1.a.z().
                                            if (prevVal == 0x4000000000000000L) {
                                                np1.a.z().execute(new DeleteNodeTreeTask(np1));
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        } else if (NodeTreeProcessorImpl.T(availW) || NodeTreeProcessorImpl.T(availH)) {
                            NodeTreeProcessorImpl np = (NodeTreeProcessorImpl) proc;
                            boolean layoutIsRtl2 = np.S();
                            cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
                            boolean useDedup = Memory.peekByte((cfg.nativeAddress + 63L)) != 0;
                            boolean skipDedup = false;
                            if (useDedup) {
                                // Same key scheme as the inline path. A match with the previous
                                // key skips queuing the task.
                                long packed = ((long) availW << 32) | (availH & 0xffffffffL);
                                if (layoutIsRtl2) {
                                    packed ^= 0x20000000L;
                                }
                                AtomicLong da = np.f;
                                long prev = da.getAndSet(packed);
                                if (prev == packed) {
                                    skipDedup = true;
                                }
                            }
                            if (!skipDedup) {
                                AtomicLong ctr = np.e;
                                // The sequence number travels with the task along with the padded
                                // specs and direction.
                                long seq = ctr.incrementAndGet();
                                DimensionsUpdateTask task = new DimensionsUpdateTask(
                                    np, availW, availH, seq, layoutIsRtl2);
                                np.a.z().execute(task);
                            }
                        }
                    }

                    // Reports the cached size, which may still be 0x0 if no size has been known so
                    // far.
                    setMeasuredDimension(measuredWidth, measuredHeight);
                } finally {
                    lastWidthSpec = widthSpec;
                    lastHeightSpec = heightSpec;
                }

            }
        } finally {
            forceMeasure = false;
        }
    }

    @Override
    public final void eb() {
        invalidate();
    }

    @Override
    public final void ec() {
        invalidate();
    }

    @Override
    public final void dX(PaintUnit unit, int index) {
        if (paintUnits == null) {
            paintUnits = new ArrayList<>();
        }
        paintUnits.add(index, unit);
        unit.h(this);
    }

    @Override
    public final void dY(boolean forceRemeasure) {
        updateTree(forceRemeasure, false);
    }

    @Override
    public final void dZ(int index) {
        PaintUnit unit = (PaintUnit) paintUnits.get(index);
        NodeTreeHandle procRef = processorRef;
        NodeTreeProcessor proc = procRef != null ? (NodeTreeProcessor) procRef.processor() : null;

        Object registered = null;
        if (proc != null) {
            int unitId = unit.s();
            synchronized (((NodeTreeProcessorImpl) proc).k) {
                IntKeyMap propMap = ((NodeTreeProcessorImpl) proc).l;
                if (propMap != null) {
                    registered = propMap.get(unitId);
                }
            }
        }
        // Units still registered with the processor are closed by it.
        if (registered != unit && unit.l()) {
            if (proc != null) {
                CloseableRegistry reg = (CloseableRegistry) ((NodeTreeProcessorImpl) proc).o.get();
                if (reg != null) {
                    reg.unregister(unit);
                }
            }
            try {
                ((Closeable) unit).close();
            } catch (IOException e) {
                ElementsServices elemSvc = elementsServices;
                if (elemSvc != null) {
                    elemSvc.n().b(LogType.LOG_TYPE_INTERNAL_ERROR,
                        "ElementsView.removeAllChildren() paintUnit threw IOException", e);
                }
            }
        }
        paintUnits.remove(index);
    }

    @Override
    public final void offsetLeftAndRight(int offset) {
        super.offsetLeftAndRight(offset);
        if (!suppressUpdate) {
            updateVisibleBounds();
        }
    }

    @Override
    public final void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        if (!suppressUpdate) {
            updateVisibleBounds();
        }
    }

    @Override
    public final void r(Drawable drawable, Runnable runnable, long when) {
        Duration delay = Duration.ofMillis(when - SystemClock.uptimeMillis());
        Duration lead = ShortDelayConstants.leadTime;
        // Post ahead of the requested time by the lead, never with a negative delay.
        postOnAnimationDelayed(runnable, (delay.compareTo(lead) <= 0 ? Duration.ZERO : delay.minus(lead)).toMillis());
    }

    @Override
    public final void dV(Closeable c) {
        NodeTreeHandle ref = processorRef;
        if (ref != null) {
            NodeTreeProcessor proc = (NodeTreeProcessor) ref.processor();
            if (proc != null) {
                proc.s(c);
            }
        }
    }

    @Override
    public final void releaseNode(WrappedMessage message) {
        if (message.cachedValue != null || (Memory.peekByte(message.nativeAddress + 8L) & 0x10) != 0) {
            message.flush();
        }
    }

    @Override
    public final void q(int index) {
        paintUnits.remove((int) index);
    }

    @Override
    public final void requestChildFocus(View child, View focused) {
        if (!TouchDispatcher2.isTouchEnabled(elementsServices, focused)) {
            super.requestChildFocus(child, focused);
        }
    }

    @Override
    public final boolean requestRectangleOnScreen(Rect rect, boolean immediate) {
        return TouchDispatcher2.isTouchEnabled(elementsServices, null) ? false : super.requestRectangleOnScreen(rect, immediate);
    }

    /**
     * Replaces the attached processor, clears the current tree, and registers this view with the
     * runtime. Passing null detaches without attaching anything new.
     */
    public final void setNodeTreeProcessor(NodeTreeHandle handle) {
        NodeTreeHandle existingRef = this.processorRef;
        ArenaMessage cfg = null;

        // When both handles wrap the same processor, the current handle stays in place. The new
        // handle is closed only when config byte 85 is set, the handles differ, and both point to
        // the same live target.
        if (existingRef != null && handle != null && existingRef.processor() == handle.processor()) {
            cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
            boolean dedup = Memory.peekByte((cfg.nativeAddress + 85L)) != 0;
            if (dedup && handle != existingRef) {
                ProcessorHolder newTarget = (ProcessorHolder) handle.target.get();
                if (newTarget != null && newTarget == existingRef.target.get()) {
                    try {
                        handle.close();
                    } catch (Exception e) {
                        logError("Failed to close rejected processor reference", e);
                    }
                    return;
                }
            }
        } else {
            // Records whether this call only detaches, which leaves suppressUpdate false.
            boolean cleared = handle == null;
            if (handle != null) {
                NodeTreeProcessorImpl newImpl = (NodeTreeProcessorImpl) handle.processor();
                NodeTreeProcessorImpl currentImpl = (NodeTreeProcessorImpl) handle.processor();
                ElementsServices newServices = newImpl.a;
                ElementOptions newOptions = currentImpl.b;
                ElementsServices compareServices = this.elementsServices;
                // Services and options are taken from the new processor. If either differs from
                // the stored ones while something was stored, the current processor is released
                // first.
                if (newServices != compareServices || newOptions != this.runtimeOwner) {
                    if (compareServices != null || this.runtimeOwner != null) {
                        releaseProcessor();
                    }
                    this.elementsServices = newServices;
                    this.runtimeOwner = newOptions;
                }
            }

            // Releases whatever is still attached; this does nothing if the check above already
            // released it.
            releaseProcessor();

            cfg = (FlagServices.renderConfig != null ? FlagServices.renderConfig : FlagServices.getRenderConfig());
            // Config byte 42 clears the tree on every attach, while attachMode 2 clears it without
            // resetting frameCounter.
            if (Memory.peekByte((cfg.nativeAddress + 42L)) != 0) {
                updateTree(false, false);
                frameCounter = 0;
            } else {
                int am = attachMode;
                if (am == 2) {
                    updateTree(false, false);
                }
            }

            // The handle is stored before the native attach, so the flags set next, such as
            // forceMeasure, apply to the new processor.
            this.processorRef = handle;
            suppressUpdate = !cleared;
            forceMeasure = true;
            needsLayout = true;

            // Detaching with null ends here, after release and clearing.
            if (handle == null) return;

            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) handle.processor();
            // Acquire a reference on the processor unless it is being released.
            AtomicLong rc = impl.d;
            while (true) {
                long cur = rc.get();
                // Same reference acquisition as in onMeasure. If the processor is already being
                // released, nothing attaches and the handle stays stored.
                if ((cur & 0x4000000000000000L) != 0) break;
                if (cur <= 0) break;
                long next = cur + 1;
                boolean ok = rc.compareAndSet(cur, next);
                if (ok) {
                    try {
                        impl.b.onAttach();
                        // Bounds are computed only for an attached view. Otherwise the processor's
                        // own p and q are passed to native code as they are.
                        boolean viewAttached = isAttachedToWindow();
                        if (viewAttached) {
                            computeVisibleOffset(impl.p, impl.q);
                        }
                        ElementsRuntimeImpl runtime = impl.elementsRuntime;
                        long cptr = impl.nativeHandle;
                        Rect bounds = impl.p;
                        Point offset = impl.q;
                        // Registers this view under the native handle. The returned value is the
                        // view that held this processor before, if any.
                        ViewTreeHost old = (ViewTreeHost) runtime.d.e(cptr, this);
                        // The frame clock is created once per runtime, on first attach.
                        if (runtime.l == null) {
                            Choreographer cg = Choreographer.getInstance();
                            runtime.l = new FrameClock(cg);
                        }
                        ElementsRuntimeImpl.jniAttachNodeTreeProcessor(
                            runtime.b, cptr, viewAttached,
                            bounds.left, bounds.top, bounds.right, bounds.bottom,
                            offset.x, offset.y
                        );
                        // A different view holding this processor is detached, so one processor is
                        // attached to at most one host through this path.
                        if (old != null && old != this) {
                            old.setNodeTreeProcessor(null);
                        }
                    } finally {
                        // Drops the extra reference. If release was requested meanwhile, the node
                        // tree is deleted on the executor.
                        long prev = impl.d.decrementAndGet();
                        if (prev == 0x4000000000000000L) {
                            impl.a.z().execute(new DeleteNodeTreeTask(impl));
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Runs the default ViewGroup dispatch. A NullPointerException whose message mentions
     * mPrivateFlags is logged and reported as handled; any other exception is rethrown.
     */
    public final boolean safeDispatchTouch(MotionEvent event) {
        boolean result;
        try {
            result = super.dispatchTouchEvent(event);
        } catch (NullPointerException e) {
            String msg = e.getMessage();
            boolean hasPrivateFlags = false;
            if (msg != null) {
                msg = e.getMessage();
                hasPrivateFlags = msg.contains("mPrivateFlags");
            }
            if (hasPrivateFlags) {
                android.util.Log.w("SafeFrameLayout", "Intercepted mPrivateFlags NPE during touch dispatch", e);
                result = true;
            } else {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final void setTranslationX(float x) {
        super.setTranslationX(x);
        updateVisibleBounds();
    }

    @Override
    public final void setTranslationY(float y) {
        super.setTranslationY(y);
        updateVisibleBounds();
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return getClass().getName();
    }
}
