/*
 * Manages a text selection over one laid-out text node: it holds the selected range and highlight
 * paint, and drives the draggable handles, the magnifier and a floating action mode.
 * setSelectionRange is the hub. It normalizes the range, picks a highlight color from
 * selectionMode, claims the shared touch-target registry and starts text classification; then
 * loadHandleDrawables, showHandlePopup and hide place the handles in one overlay popup shared by
 * every instance through a static holder. Touches reach the overlay through onTouchEvent and
 * containsPoint, and keys and focus through the listeners that attachTo installs. The copy, share
 * and web search actions read the selected substring from the node's layout, and reset tears
 * everything down and undoes attachTo.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitLayer;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;

import j$.util.Objects;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SelectionController implements TouchInterceptor2, SelectionActionHandler, ViewHost3 {
    /**
     * One overlay popup is shared by every controller; holder.editor names the controller that
     * currently owns it, and methods here only use the presenter when that owner is this instance.
     */
    private static final PopupHolder popupHolder = new PopupHolder();
    /**
     * Theme attributes read together by loadHandleDrawables; their order fixes the TypedArray
     * indices used there.
     */
    private static final int[] selectionAttrs = {android.R.attr.textSelectHandleLeft, android.R.attr.textSelectHandleRight, android.R.attr.textColorHighlight, android.R.attr.colorControlActivated};
    public final ElementsServices services;
    public final TextLayoutNode paintUnit;
    /**
     * Selection bounds as stored by setSelectionRange, always min then max; the drag direction is
     * kept separately in reversed.
     */
    public int selectionStart;
    public int selectionEnd;
    public Path highlightPath;
    public boolean needsRedraw;
    public float handleDragOffset = -1.0f;
    public final Path handlePath = new Path();
    public final RectF handleBounds = new RectF();
    private final int[] locationBuffer = new int[2];
    /**
     * Selection mode in the range 1 to 5; setSelectionRange throws for any other value, and modes
     * 3, 4 and 5 are the ones that show handles.
     */
    public int selectionMode = 1;
    final WordBoundaryFinder wordBoundaryHelper = new WordBoundaryFinder();
    /**
     * Line the pointer was last resolved to by getOffsetForPosition, or -1 before any lookup.
     */
    public int currentLine = -1;
    public int highlightColor = 436207616;
    public int defaultHighlightColor = 436207616;
    public final RectF contentBounds = new RectF();
    private final int[] windowLocationBuffer = new int[2];
    private final Executor executor;
    boolean handleDragged = false;
    /**
     * Word-selection anchor and focus offsets; -1 means unset, and extendToWord does nothing while
     * anchorOffset is negative.
     */
    public int anchorOffset = -1;
    public int focusOffset = -1;
    private boolean scrollListenerAttached = false;
    private View attachedView = null;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Only granularity 1 lets a mode-4 selection be sent for text classification.
     */
    int granularity = 1;
    View hostView;
    ActionMode actionMode;
    Object contextObject;
    Drawable startHandle;
    Drawable endHandle;
    final Rect startRect = new Rect();
    final Rect endRect = new Rect();
    int handleColor = -16033840;
    /**
     * True when the last range change received start greater than end, so selectionEnd is the
     * fixed end and selectionStart the moving one.
     */
    public boolean reversed = false;
    final MagnifierController popupController;
    public View.OnFocusChangeListener savedFocusListener;
    private boolean savedFocusable;
    private boolean savedFocusableInTouchMode;
    private boolean savedDefaultFocusHighlight;
    /**
     * Set while the focus state saved by attachTo is held, so a second attachTo keeps the original
     * values and detachFrom restores them only once.
     */
    private boolean focusSaved = false;
    private View.OnAttachStateChangeListener attachStateListener;
    private View.OnKeyListener keyListener;
    private boolean selectAllActive;
    /**
     * Reentrancy guard for reset, which can reach itself again through the touch-target registry.
     */
    private boolean updatingSelection = false;
    /**
     * Per-handle caches of offset, line, x, line bottom and orientation, recomputed by
     * updateHandle only when the layout or offset changes.
     */
    final LayoutState3 startPosition = new LayoutState3();
    final LayoutState3 endPosition = new LayoutState3();
    private final ActionMode.Callback actionModeCallback = new TextActionModeCallback(this);
    public Paint highlightPaint;

    /**
     * The MagnifierController holds the magnifier that reset and empty selections dismiss.
     */
    public SelectionController(TextLayoutNode textLayoutNode, ElementsServices elementsServices, Executor executor) {
        this.paintUnit = textLayoutNode;
        this.services = elementsServices;
        this.executor = executor;
        this.popupController = new MagnifierController(textLayoutNode, elementsServices);
    }

    /**
     * Fills the cached position for one handle and, when a drawable is available, the handle's
     * rectangle. The anchor fraction puts the text point three quarters or one quarter across the
     * drawable: for a 40 px wide handle at x 100, the left edge is 70 when the orientation flag is
     * set and 90 otherwise. A missing or non-positive intrinsic size falls back to 50 px, and
     * padding plus the node origin move the rectangle out of layout space.
     */
    private final void updateHandle(int offset, boolean isStart) {
        Layout layout = this.paintUnit.layout;
        if (layout != null) {
            LayoutState3 layoutState3 = isStart ? this.startPosition : this.endPosition;
            // Skipping recomputation when layout and offset match keeps repeated refreshes cheap;
            // a new Layout object after relayout forces a refresh even at the same offset.
            if (!Objects.equals(layoutState3.layout, layout) || layoutState3.cursorLine != offset) {
                layoutState3.layout = layout;
                layoutState3.cursorLine = offset;
                layoutState3.scrollPosition = layout.getLineForOffset(offset);
                layoutState3.offsetX = layout.getPrimaryHorizontal(offset);
                layoutState3.offsetY = layout.getLineBottom(layoutState3.scrollPosition);
                boolean isRtlCharAt = layout.isRtlCharAt(offset);
                // the start handle faces the opposite way of the end handle
                layoutState3.dirty = isStart ? !isRtlCharAt : isRtlCharAt;
            }
            // The orientation flag, not isStart, picks the drawable, so an end handle on
            // right-to-left text uses the left-handle drawable.
            Drawable drawable = layoutState3.dirty ? this.startHandle : this.endHandle;
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                if (intrinsicWidth <= 0) {
                    intrinsicWidth = 50;
                }
                int intrinsicHeight = drawable.getIntrinsicHeight();
                if (intrinsicHeight <= 0) {
                    intrinsicHeight = 50;
                }
                float anchorFraction = layoutState3.dirty ? 0.75f : 0.25f;
                float left = layoutState3.offsetX - ((int) (intrinsicWidth * anchorFraction));
                float top = layoutState3.offsetY;
                int topInt = (int) top;
                float bottom = top + intrinsicHeight;
                Rect rect = isStart ? this.startRect : this.endRect;
                int leftInt = (int) left;
                int rightInt = intrinsicWidth + leftInt;
                int bottomInt = (int) bottom;
                int originX = this.paintUnit.originX;
                int originY = this.paintUnit.originY;
                int paddingLeft = (int) this.paintUnit.paddingLeft;
                int paddingTop = (int) this.paintUnit.paddingTop;
                rect.set(leftInt + paddingLeft + originX, topInt + paddingTop + originY, rightInt + paddingLeft + originX, bottomInt + paddingTop + originY);
            }
        }
    }

    private final void loadHandleDrawables() {
        if (this.startHandle == null || this.endHandle == null) {
            // Loaded once, when either drawable is missing. Indices follow selectionAttrs: 0 left
            // handle, 1 right handle, 2 textColorHighlight, 3 colorControlActivated.
            TypedArray obtainStyledAttributes = this.services.c().getTheme().obtainStyledAttributes(selectionAttrs);
            this.startHandle = obtainStyledAttributes.getDrawable(0);
            this.endHandle = obtainStyledAttributes.getDrawable(1);
            // The theme's highlight color replaces highlightColor, falling back to
            // defaultHighlightColor when the attribute is absent; handleColor falls back to a
            // fixed color.
            this.highlightColor = obtainStyledAttributes.getColor(2, this.defaultHighlightColor);
            this.handleColor = obtainStyledAttributes.getColor(3, -16033840);
            // TypedArray instances are pooled, so the array is recycled once the four values are
            // read.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Makes sure the shared overlay popup exists for the current view's context and is owned by
     * this controller, then keeps the scroll listener on exactly one view tree. A popup built for
     * another context is dismissed and replaced; one with the same context is reused by pointing
     * its host at this instance.
     */
    private final void showHandlePopup() {
        View view = getView();
        if (view != null) {
            PopupHolder holder = popupHolder;
            HandleOverlayView handleOverlayView = holder.presenter;
            if (handleOverlayView == null || !Objects.equals(handleOverlayView.getContext(), view.getContext())) {
                PopupWindow popupWindow = holder.popupWindow;
                if (popupWindow != null) {
                    // A RuntimeException from dismissing the old window is ignored so the
                    // replacement is still built.
                    try {
                        popupWindow.dismiss();
                    } catch (RuntimeException unused) {
                    }
                }
                holder.presenter = new HandleOverlayView(view.getContext(), this);
                // The window fills its parent, is not clipped and takes neither touches nor focus;
                // touches reach the overlay only through onTouchEvent forwarding.
                holder.popupWindow = new PopupWindow(holder.presenter, -1, -1);
                holder.popupWindow.setClippingEnabled(false);
                holder.popupWindow.setTouchable(false);
                holder.popupWindow.setFocusable(false);
                holder.popupWindow.setBackgroundDrawable(null);
            } else {
                handleOverlayView.host = this;
            }
            holder.editor = this;
            PopupWindow shownWindow = holder.popupWindow;
            // The window is shown only if not already showing, and a failure to show is ignored.
            if (shownWindow != null && !shownWindow.isShowing()) {
                try {
                    holder.popupWindow.showAtLocation(view, 0, 0, 0);
                } catch (RuntimeException unused) {
                }
            }
            if (this.scrollListener == null) {
                this.scrollListener = new ScrollChangeListener3(this);
            }
            ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this.scrollListener;
            // The listener is moved rather than duplicated when the view changes, so scroll
            // callbacks come from one view tree and reset can remove it from attachedView.
            if (!this.scrollListenerAttached) {
                view.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
                this.scrollListenerAttached = true;
                this.attachedView = view;
            } else if (!Objects.equals(this.attachedView, view)) {
                View previousView = this.attachedView;
                if (previousView != null) {
                    previousView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
                }
                view.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
                this.attachedView = view;
            }
        }
    }

    /**
     * Returns hostView when attachTo set one; otherwise walks up the paint unit's owners through
     * PaintUnitLayer links until it reaches a View, returning null on a null owner or on any owner
     * that is neither.
     */
    @Override
    public final View getView() {
        View view = this.hostView;
        if (view != null) {
            return view;
        }
        PaintUnitOwner paintUnitOwner = this.paintUnit.owner;
        while (true) {
            if (paintUnitOwner == null) {
                paintUnitOwner = null;
                break;
            } else if (paintUnitOwner instanceof View) {
                break;
            } else if (!(paintUnitOwner instanceof PaintUnitLayer)) {
                paintUnitOwner = null;
                break;
            } else {
                paintUnitOwner = ((PaintUnitLayer) paintUnitOwner).u();
            }
        }
        return (View) paintUnitOwner;
    }

    /**
     * Clears all selection state and UI: the registry claim, magnifier, action mode, shared
     * overlay and scroll listener, the focus changes made by attachTo, and finally the range. A
     * nested call while updatingSelection is set returns at once.
     */
    @Override
    public final void reset() {
        if (!this.updatingSelection) {
            this.updatingSelection = true;
            try {
                Supplier supplier = this.services.t();
                if (supplier != null) {
                    TouchTargetRegistry touchTargetRegistry = (TouchTargetRegistry) supplier.get();
                    // When this controller holds the registry, target is this instance, so
                    // target.reset() reenters this method and returns immediately through the
                    // guard; the entry is then cleared.
                    if (touchTargetRegistry != null && Objects.equals(touchTargetRegistry.activeTouchTarget, this)) {
                        TouchInterceptor2 target = touchTargetRegistry.activeTouchTarget;
                        if (target != null && !target.equals(null)) {
                            target.reset();
                        }
                        touchTargetRegistry.activeTouchTarget = null;
                    }
                }
                MagnifierController magnifierController = this.popupController;
                MagnifierWrapper magnifierWrapper = magnifierController.magnifier;
                if (magnifierWrapper != null) {
                    magnifierWrapper.magnifier.dismiss();
                    magnifierController.magnifier = null;
                }
                ActionMode actionMode = this.actionMode;
                if (actionMode != null) {
                    // The field is cleared before finish so callbacks run by finish see no active
                    // action mode.
                    this.actionMode = null;
                    actionMode.finish();
                }
                PopupHolder holder = popupHolder;
                // Only the current owner tears the shared popup down, so resetting an inactive
                // controller leaves another controller's handles alone.
                if (Objects.equals(holder.editor, this)) {
                    View scrollView = this.attachedView;
                    if (scrollView != null && this.scrollListener != null && this.scrollListenerAttached) {
                        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
                    }
                    this.scrollListenerAttached = false;
                    this.attachedView = null;
                    PopupWindow popupWindow = holder.popupWindow;
                    if (popupWindow != null) {
                        try {
                            popupWindow.dismiss();
                        } catch (RuntimeException unused) {
                        }
                    }
                    PopupHolder sharedHolder = popupHolder;
                    HandleOverlayView handleOverlayView = sharedHolder.presenter;
                    if (handleOverlayView != null) {
                        handleOverlayView.host = null;
                    }
                    sharedHolder.presenter = null;
                    sharedHolder.popupWindow = null;
                    sharedHolder.editor = null;
                }
                // Mode returns to 1 before the range is cleared, so setSelectionRange picks the
                // default color and shows no handles.
                this.selectionMode = 1;
                this.anchorOffset = -1;
                this.focusOffset = -1;
                MagnifierController popupMagnifierController = this.popupController;
                MagnifierWrapper popupMagnifier = popupMagnifierController.magnifier;
                if (popupMagnifier != null) {
                    popupMagnifier.magnifier.dismiss();
                    popupMagnifierController.magnifier = null;
                }
                View view = getView();
                if (view != null) {
                    View currentView = getView();
                    if (currentView != null) {
                        ViewParent parent = currentView.getParent();
                        if (parent != null) {
                            // Hands touch interception back to the parent view.
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    detachFrom(view);
                }
                this.hostView = null;
                // This goes through setSelectionRange's empty-range path, which finishes remaining
                // UI and invalidates the node.
                if (this.selectionStart != 0 || this.selectionEnd != 0) {
                    setSelectionRange(0, 0);
                }
            } finally {
                this.updatingSelection = false;
            }
        }
    }

    /**
     * Forwards a touch to the shared overlay when this controller owns it. The copy is shifted by
     * the overlay's screen position, so incoming coordinates are treated as screen coordinates; it
     * is recycled even if the overlay throws, and false is returned when there is no overlay.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        PopupHolder holder = popupHolder;
        HandleOverlayView handleOverlayView;
        if (Objects.equals(holder.editor, this)) {
            handleOverlayView = holder.presenter;
        } else {
            handleOverlayView = null;
        }
        boolean handled = false;
        if (handleOverlayView != null) {
            int[] location = this.locationBuffer;
            handleOverlayView.getLocationOnScreen(location);
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            obtain.offsetLocation(-location[0], -location[1]);
            try {
                handled = handleOverlayView.onTouchEvent(obtain);
            } finally {
                obtain.recycle();
            }
        }
        return handled;
    }

    /**
     * Reports whether a screen point hits the selection, checking in order the two handle
     * rectangles in the overlay, then the selected text, then a non-touchable text node found
     * under the point. Only the last case sets handleDragged.
     */
    @Override
    public final boolean containsPoint(float x, float y) {
        PopupHolder holder = popupHolder;
        HandleOverlayView handleOverlayView;
        if (Objects.equals(holder.editor, this)) {
            handleOverlayView = holder.presenter;
        } else {
            handleOverlayView = null;
        }
        if (handleOverlayView != null) {
            int[] location = this.windowLocationBuffer;
            handleOverlayView.getLocationOnScreen(location);
            float overlayX = x - location[0];
            float overlayY = y - location[1];
            if (handleOverlayView.hitTestRect(handleOverlayView.startBounds, overlayX, overlayY) || handleOverlayView.hitTestRect(handleOverlayView.endBounds, overlayX, overlayY)) {
                return true;
            }
        }
        View view = getView();
        TextLayoutNode node = this.paintUnit;
        Layout layout = node.layout;
        // Text hits need a non-empty range; an empty selection skips to the node lookup.
        if (view != null && layout != null && this.selectionStart != this.selectionEnd) {
            int[] location = this.windowLocationBuffer;
            view.getLocationOnScreen(location);
            float viewX = x - location[0];
            float originX = node.originX;
            float paddingLeft = node.paddingLeft;
            float viewY = y - location[1];
            float originY = node.originY;
            float paddingTop = node.paddingTop;
            int min = Math.min(this.selectionStart, this.selectionEnd);
            int max = Math.max(this.selectionStart, this.selectionEnd);
            int firstLine = layout.getLineForOffset(min);
            int lastLine = layout.getLineForOffset(max);
            for (int line = firstLine; line <= lastLine; line++) {
                float layoutY = (viewY - originY) - paddingTop;
                float lineTop = layout.getLineTop(line);
                float lineBottom = layout.getLineBottom(line);
                if (layoutY >= lineTop && layoutY <= lineBottom) {
                    float left = line == firstLine ? layout.getPrimaryHorizontal(min) : layout.getLineLeft(line);
                    float right = line == lastLine ? layout.getPrimaryHorizontal(max) : layout.getLineRight(line);
                    float layoutX = (viewX - originX) - paddingLeft;
                    // Right-to-left text can give a start x past the end x, so the bounds are
                    // ordered before the range test.
                    if (left > right) {
                        float swap = right;
                        right = left;
                        left = swap;
                    }
                    if (layoutX >= left && layoutX <= right) {
                        return true;
                    }
                }
            }
        }
        View currentView = getView();
        if (currentView instanceof NodeViewInterface) {
            NodeTreeProcessor treeProcessor = ((NodeViewInterface) currentView).v();
            if (treeProcessor != null) {
                ViewParent parent = currentView.getParent();
                // Climbs ancestors to the ViewTreeHost that can map the point to a paint unit.
                while (parent != null && !(parent instanceof ViewTreeHost)) {
                    parent = parent.getParent();
                }
                if (parent instanceof ViewTreeHost) {
                    ViewTreeHost viewTreeHost = (ViewTreeHost) parent;
                    int[] location = this.windowLocationBuffer;
                    viewTreeHost.getLocationOnScreen(location);
                    PaintUnit findPaintUnit = viewTreeHost.findPaintUnit(treeProcessor.d(x - location[0], y - location[1]));
                    if ((findPaintUnit instanceof TextLayoutNode) && !((TextLayoutNode) findPaintUnit).touchable) {
                        this.handleDragged = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Despite its name, this recomputes both handle positions and pushes them into the shared
     * overlay, clearing them instead when the overlay has no host or the mode hides handles. It
     * does nothing unless this controller owns the overlay and has a view.
     */
    @Override
    public final void hide() {
        PopupHolder holder = popupHolder;
        HandleOverlayView handleOverlayView;
        if (Objects.equals(holder.editor, this)) {
            handleOverlayView = holder.presenter;
        } else {
            handleOverlayView = null;
        }
        View view = getView();
        if (handleOverlayView != null && view != null) {
            updateHandle(this.selectionStart, true);
            updateHandle(this.selectionEnd, false);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            TextLayoutNode node = this.paintUnit;
            // Screen position of the layout origin is view location plus node origin plus padding;
            // each handle then adds its cached layout x and line bottom.
            float baseX = (location[0] + node.originX) + node.paddingLeft;
            LayoutState3 start = this.startPosition;
            float startX = start.offsetX + baseX;
            float baseY = (float) (location[1] + node.originY) + node.paddingTop;
            float startY = start.offsetY + baseY;
            LayoutState3 end = this.endPosition;
            float endX = baseX + end.offsetX;
            float endY = baseY + end.offsetY;
            boolean startRtl = start.dirty;
            boolean endRtl = end.dirty;
            boolean previousStartRtl = handleOverlayView.lastStartRtl;
            boolean previousEndRtl = handleOverlayView.lastEndRtl;
            handleOverlayView.lastStartRtl = startRtl;
            handleOverlayView.lastEndRtl = endRtl;
            ViewHost3 viewHost3 = handleOverlayView.host;
            if (viewHost3 != null) {
                SelectionController editor = (SelectionController) viewHost3;
                int mode = editor.selectionMode;
                // handles are not shown in modes 2 and 5
                if (mode != 5 && mode != 2) {
                    int[] overlayLocation = handleOverlayView.windowOffset;
                    handleOverlayView.getLocationOnScreen(overlayLocation);
                    float overlayX = overlayLocation[0];
                    float overlayY = overlayLocation[1];
                    float endLocalX = endX - overlayX;
                    float endLocalY = endY - overlayY;
                    Rect lastStartBounds = handleOverlayView.lastStartBounds;
                    Rect startBounds = handleOverlayView.startBounds;
                    // Previous bounds are kept so an unchanged position and orientation can return
                    // without invalidating or resetting gesture exclusion.
                    lastStartBounds.set(startBounds);
                    Rect lastEndBounds = handleOverlayView.lastEndBounds;
                    Rect endBounds = handleOverlayView.endBounds;
                    lastEndBounds.set(endBounds);
                    // The orientation flag picks the left or right drawable for each handle,
                    // matching updateHandle.
                    HandleOverlayView.updateHandleBounds(startBounds, startRtl ? editor.startHandle : editor.endHandle, startX - overlayX, startY - overlayY, startRtl);
                    HandleOverlayView.updateHandleBounds(endBounds, endRtl ? editor.startHandle : editor.endHandle, endLocalX, endLocalY, endRtl);
                    if (startBounds.equals(lastStartBounds) && endBounds.equals(lastEndBounds) && startRtl == previousStartRtl && endRtl == previousEndRtl) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        // keep system back gestures away from the handles
                        ArrayList arrayList = handleOverlayView.dirtyRects;
                        arrayList.clear();
                        if (!startBounds.isEmpty()) {
                            Rect startDirtyRect = handleOverlayView.startDirtyRect;
                            startDirtyRect.set(startBounds);
                            arrayList.add(startDirtyRect);
                        }
                        if (!endBounds.isEmpty()) {
                            Rect endDirtyRect = handleOverlayView.endDirtyRect;
                            endDirtyRect.set(endBounds);
                            arrayList.add(endDirtyRect);
                        }
                        handleOverlayView.setSystemGestureExclusionRects(arrayList);
                    }
                    handleOverlayView.invalidate();
                    return;
                }
            }
            Rect startBounds = handleOverlayView.startBounds;
            // Clears only when something is shown, so repeated calls in a hidden mode don't keep
            // invalidating.
            if (!startBounds.isEmpty() || !handleOverlayView.endBounds.isEmpty()) {
                startBounds.setEmpty();
                handleOverlayView.endBounds.setEmpty();
                if (Build.VERSION.SDK_INT >= 29) {
                    handleOverlayView.setSystemGestureExclusionRects(EmptyLists.EMPTY);
                }
                handleOverlayView.invalidate();
            }
        }
    }

    /**
     * Copies the selected text as plain text to the system clipboard; an empty range or missing
     * layout copies nothing, and a null clipboard service is skipped.
     */
    @Override
    public final void copySelection() {
        CharSequence charSequence;
        Layout layout = this.paintUnit.layout;
        if (layout == null) {
            charSequence = null;
        } else {
            charSequence = layout.getText();
        }
        if (charSequence == null || this.selectionStart == this.selectionEnd) {
            return;
        }
        // min and max keep the subSequence bounds ordered whatever order the fields hold.
        CharSequence subSequence = charSequence.subSequence(Math.min(this.selectionStart, this.selectionEnd), Math.max(this.selectionStart, this.selectionEnd));
        ClipboardManager clipboardManager = (ClipboardManager) this.services.c().getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("RenderNext Text Selection", subSequence));
        }
    }

    /**
     * Sends the selected text through a system chooser as a plain-text SEND intent; if no activity
     * can take it, the exception is swallowed and nothing happens.
     */
    @Override
    public final void shareSelection() {
        CharSequence charSequence;
        Layout layout = this.paintUnit.layout;
        if (layout == null) {
            charSequence = null;
        } else {
            charSequence = layout.getText();
        }
        if (charSequence != null && this.selectionStart != this.selectionEnd) {
            CharSequence subSequence = charSequence.subSequence(Math.min(this.selectionStart, this.selectionEnd), Math.max(this.selectionStart, this.selectionEnd));
            Context context = this.services.c();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", subSequence.toString());
            try {
                context.startActivity(Intent.createChooser(intent, null));
            } catch (ActivityNotFoundException unused) {
            }
        }
    }

    /**
     * Starts a web search for the selected text, passed in the query extra; a missing handler
     * activity is ignored.
     */
    @Override
    public final void webSearchSelection() {
        CharSequence charSequence;
        Layout layout = this.paintUnit.layout;
        if (layout == null) {
            charSequence = null;
        } else {
            charSequence = layout.getText();
        }
        if (charSequence != null && this.selectionStart != this.selectionEnd) {
            CharSequence subSequence = charSequence.subSequence(Math.min(this.selectionStart, this.selectionEnd), Math.max(this.selectionStart, this.selectionEnd));
            Context context = this.services.c();
            Intent intent = new Intent("android.intent.action.WEB_SEARCH");
            intent.putExtra("query", subSequence.toString());
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
            }
        }
    }

    /**
     * Maps a point in layout coordinates to a text offset, keeping the pointer on the given line
     * unless it moves more than 35 percent of that line's height above or below it. For a line
     * from 100 to 140 the slop is 14, so y from 86 to 154 stays on that line. An out-of-range line
     * falls back to a plain vertical lookup. Returns -1 without a layout and records the chosen
     * line in currentLine.
     */
    public final int getOffsetForPosition(float x, float y, int line) {
        Layout layout = this.paintUnit.layout;
        if (layout == null) {
            return -1;
        }
        if (line >= 0 && line < layout.getLineCount()) {
            int lineTop = layout.getLineTop(line);
            int lineBottom = layout.getLineBottom(line);
            // stay on the current line until the pointer moves well past it
            float slop = (lineBottom - lineTop) * 0.35f;
            if (y < lineTop - slop) {
                line = layout.getLineForVertical((int) y);
            } else if (y > lineBottom + slop) {
                line = layout.getLineForVertical((int) y);
            }
        } else {
            line = layout.getLineForVertical((int) y);
        }
        // The line is clamped to the layout and x to the line's left and right edges, so points
        // beyond the text map to the nearest line end.
        int max = Math.max(0, Math.min(line, layout.getLineCount() - 1));
        int offsetForHorizontal = layout.getOffsetForHorizontal(max, Math.max(layout.getLineLeft(max), Math.min(x, layout.getLineRight(max))));
        this.currentLine = max;
        return offsetForHorizontal;
    }

    /**
     * Starts a floating action mode (type 1) with the text action callback or, when one is already
     * running, invalidates it so its menu is rebuilt.
     */
    final void startActionMode(View view) {
        ActionMode actionMode = this.actionMode;
        if (actionMode == null) {
            ActionMode.Callback callback = this.actionModeCallback;
            if (callback != null) {
                this.actionMode = view.startActionMode(callback, 1);
            }
            return;
        }
        actionMode.invalidate();
    }

    /**
     * Makes the view the host and gives it focus so it receives key events. Its original
     * focusability, focus listener and default focus highlight are recorded once, until detachFrom
     * restores them, and an attach-state listener is added at that time.
     */
    public final void attachTo(View view) {
        this.hostView = view;
        if (!this.focusSaved) {
            this.savedFocusable = view.isFocusable();
            this.savedFocusableInTouchMode = view.isFocusableInTouchMode();
            this.savedFocusListener = view.getOnFocusChangeListener();
            this.savedDefaultFocusHighlight = view.getDefaultFocusHighlightEnabled();
            this.focusSaved = true;
            if (this.attachStateListener == null) {
                this.attachStateListener = new AttachStateListener7(this);
            }
            view.addOnAttachStateChangeListener(this.attachStateListener);
        }
        // These settings and listeners are applied on every call, even when the original state was
        // already recorded.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setDefaultFocusHighlightEnabled(false);
        view.setOnFocusChangeListener(new FocusChangeListener2(this));
        if (this.keyListener == null) {
            this.keyListener = new SelectionKeyListener(this);
        }
        view.setOnKeyListener(this.keyListener);
        view.requestFocus();
    }

    /**
     * Snaps a drag to whole words around the anchor word. If the anchor's word spans a1 to a2 and
     * the offset's word spans o1 to o2, a drag before the anchor selects from a2 back to o1,
     * stored as reversed, and otherwise from a1 to o2. Does nothing without an anchor or text.
     */
    public final void extendToWord(int offset) {
        CharSequence charSequence;
        if (this.anchorOffset >= 0) {
            Layout layout = this.paintUnit.layout;
            if (layout == null) {
                charSequence = null;
            } else {
                charSequence = layout.getText();
            }
            if (charSequence != null) {
                WordBoundaryFinder wordBoundaryFinder = this.wordBoundaryHelper;
                int[] anchorBounds = wordBoundaryFinder.findWordBounds(charSequence, this.anchorOffset);
                int anchorWordStart = anchorBounds[0];
                int anchorWordEnd = anchorBounds[1];
                int[] offsetBounds = wordBoundaryFinder.findWordBounds(charSequence, offset);
                int offsetWordStart = offsetBounds[0];
                int offsetWordEnd = offsetBounds[1];
                if (offset < this.anchorOffset) {
                    setSelectionRange(anchorWordEnd, offsetWordStart);
                } else {
                    setSelectionRange(anchorWordStart, offsetWordEnd);
                }
            }
        }
    }

    /**
     * Moves the moving end of the selection while the other end stays fixed, in modes 3, 4 and 5
     * only. By character it adds amount; by word it steps through the iterator's boundaries. The
     * result is clamped to 0 through the text length, and setSelectionRange flips reversed when
     * the moving end crosses the anchor.
     */
    public final void moveSelectionBy(int amount, boolean byWord) {
        CharSequence charSequence;
        int mode = this.selectionMode;
        if (mode == 4 || mode == 3 || mode == 5) {
            Layout layout = this.paintUnit.layout;
            if (layout == null) {
                charSequence = null;
            } else {
                charSequence = layout.getText();
            }
            if (charSequence != null) {
                int length = charSequence.length();
                int anchor = this.selectionStart;
                // When reversed, selectionEnd is the fixed end and selectionStart moves.
                if (this.reversed) {
                    anchor = this.selectionEnd;
                }
                int moving = this.selectionEnd;
                if (this.reversed) {
                    moving = this.selectionStart;
                }
                if (byWord) {
                    WordBoundaryFinder wordBoundaryFinder = this.wordBoundaryHelper;
                    if (!TextUtils.isEmpty(charSequence)) {
                        int textLength = charSequence.length();
                        BreakIterator wordIterator = wordBoundaryFinder.getWordIterator(charSequence);
                        // Forward, a boundary counts only when the character before it is a letter
                        // or digit, so the moving end lands at the end of the next word; running
                        // out of boundaries goes to the text end. Only the sign of amount matters
                        // in word mode.
                        if (amount > 0) {
                            int following = wordIterator.following(moving);
                            while (true) {
                                if (following == -1 || following >= textLength) {
                                    moving = textLength;
                                    break;
                                } else if (Character.isLetterOrDigit(charSequence.charAt(following - 1))) {
                                    moving = following;
                                    break;
                                } else {
                                    following = wordIterator.following(following);
                                }
                            }
                        } else {
                            // Backward, a boundary counts only when the character after it is a
                            // letter or digit, landing on the start of a word; running out goes to
                            // offset 0.
                            int preceding = wordIterator.preceding(moving);
                            while (true) {
                                if (preceding == -1 || preceding <= 0) {
                                    moving = 0;
                                    break;
                                } else if (Character.isLetterOrDigit(charSequence.charAt(preceding))) {
                                    moving = preceding;
                                    break;
                                } else {
                                    preceding = wordIterator.preceding(preceding);
                                }
                            }
                        }
                    }
                } else {
                    moving += amount;
                }
                setSelectionRange(anchor, Math.max(0, Math.min(moving, length)));
            }
        }
    }

    /**
     * Undoes attachTo: removes the attach-state listener, restores the saved focus listener,
     * focusability and default focus highlight, and removes the key listener. Does nothing if no
     * state was saved.
     */
    public final void detachFrom(View view) {
        if (this.focusSaved) {
            View.OnAttachStateChangeListener onAttachStateChangeListener = this.attachStateListener;
            if (onAttachStateChangeListener != null) {
                view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
            }
            view.setOnFocusChangeListener(this.savedFocusListener);
            view.setOnKeyListener(null);
            view.setFocusable(this.savedFocusable);
            view.setFocusableInTouchMode(this.savedFocusableInTouchMode);
            view.setDefaultFocusHighlightEnabled(this.savedDefaultFocusHighlight);
            // A view that was not focusable before doesn't keep the focus that attachTo gave it.
            if (view.isFocused() && !this.savedFocusable) {
                view.clearFocus();
            }
            this.focusSaved = false;
            this.savedFocusListener = null;
        }
    }

    /**
     * Central update for the selection. The range is normalized and compared with the current one
     * along with the mode's highlight color; if neither changed, it only re-shows handles in modes
     * 3 to 5 when the overlay isn't visible. Otherwise it stores the range and direction, updates
     * the action mode, claims or releases the selection UI, starts classification, repositions
     * handles and invalidates the node.
     */
    public final void setSelectionRange(int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        // Mode 1 uses defaultHighlightColor, modes 3 and 4 the theme highlight color, modes 2 and
        // 5 a fixed color; any other mode throws.
        int modeIndex = this.selectionMode - 1;
        int color;
        if (modeIndex == 0) {
            color = this.defaultHighlightColor;
        } else if (modeIndex == 1 || modeIndex == 4) {
            color = 1149272192;
        } else if (modeIndex == 2 || modeIndex == 3) {
            color = this.highlightColor;
        } else {
            throw new RuntimeException(null, null);
        }
        // Setting an empty range over an already empty range changes nothing and returns early.
        if (min == 0 && max == 0 && this.selectionStart == 0 && this.selectionEnd == 0) {
            return;
        }
        Paint paint = this.highlightPaint;
        boolean colorChanged = paint == null || paint.getColor() != color;
        boolean rangeChanged = this.selectionStart != min || this.selectionEnd != max;
        boolean selectAll = false;
        View view = getView();
        if (!colorChanged && !rangeChanged) {
            PopupHolder holder = popupHolder;
            HandleOverlayView handleOverlayView = null;
            if (Objects.equals(holder.editor, this)) {
                handleOverlayView = holder.presenter;
            }
            int mode = this.selectionMode;
            // With nothing changed, handles are re-shown only in handle modes, only with a view,
            // and only when this controller's overlay isn't already shown.
            if ((mode != 4 && mode != 3 && mode != 5) || view == null || (handleOverlayView != null && handleOverlayView.isShown())) {
                return;
            }
            loadHandleDrawables();
            showHandlePopup();
            hide();
            return;
        }
        this.selectionStart = min;
        this.selectionEnd = max;
        // reversed keeps the caller's order; for example (10, 3) stores 3 and 10 with reversed
        // true.
        this.reversed = start > end;
        ActionMode actionMode = this.actionMode;
        if (rangeChanged && actionMode != null) {
            TextLayoutNode node = this.paintUnit;
            Layout layout = node.layout;
            CharSequence text;
            if (layout == null) {
                text = null;
            } else {
                text = layout.getText();
            }
            // Select-all means the range covers 0 to the text length; the menu is rebuilt only
            // when that state flips, through a posted task when the owner is a View and at once
            // otherwise.
            if (text != null && Math.min(min, max) == 0 && Math.max(min, max) == text.length()) {
                selectAll = true;
            }
            boolean wasSelectAll = this.selectAllActive;
            this.selectAllActive = selectAll;
            if (selectAll != wasSelectAll) {
                PaintUnitOwner paintUnitOwner = node.owner;
                if (paintUnitOwner instanceof View) {
                    ((View) paintUnitOwner).post(new InvalidateActionModeTask(this));
                } else {
                    actionMode.invalidate();
                }
            }
            // Lets the floating toolbar reposition around the new range.
            actionMode.invalidateContentRect();
        }
        if (this.selectionStart != this.selectionEnd) {
            Supplier supplier = this.services.t();
            if (supplier != null) {
                TouchTargetRegistry touchTargetRegistry = (TouchTargetRegistry) supplier.get();
                if (touchTargetRegistry != null) {
                    // Any other active target is reset before this one is registered; the
                    // assignment comes last because a previous SelectionController's reset clears
                    // the registry entry while it still names itself.
                    TouchInterceptor2 target = touchTargetRegistry.activeTouchTarget;
                    if (target != null && !target.equals(this)) {
                        target.reset();
                    }
                    touchTargetRegistry.activeTouchTarget = this;
                }
            }
            Paint selectionPaint = this.highlightPaint;
            if (selectionPaint == null) {
                selectionPaint = new Paint();
                this.highlightPaint = selectionPaint;
            }
            selectionPaint.setColor(color);
            this.needsRedraw = true;
        } else {
            this.needsRedraw = true;
            // An empty range drops the magnifier and ends the action mode.
            MagnifierController magnifierController = this.popupController;
            MagnifierWrapper magnifierWrapper = magnifierController.magnifier;
            if (magnifierWrapper != null) {
                magnifierWrapper.magnifier.dismiss();
                magnifierController.magnifier = null;
            }
            ActionMode currentActionMode = this.actionMode;
            if (currentActionMode != null) {
                this.actionMode = null;
                currentActionMode.finish();
            }
        }
        // Only a non-empty mode-4 selection at granularity 1 is classified, on the executor rather
        // than the calling thread; other cases clear contextObject.
        if (this.selectionMode == 4 && min != max && this.granularity == 1) {
            Layout layout = this.paintUnit.layout;
            CharSequence text;
            if (layout == null) {
                text = null;
            } else {
                text = layout.getText();
            }
            if (text != null && view != null) {
                Context context = this.services.c();
                this.executor.execute(new ClassifyTextTask(this, context, min, text, max, view));
            }
        } else {
            this.contextObject = null;
        }
        int mode = this.selectionMode;
        // Handle modes load the drawables, take the shared overlay and place the handles in that
        // order, since hide reads the drawables and needs the overlay owned by this controller.
        if ((mode == 4 || mode == 3 || mode == 5) && view != null) {
            loadHandleDrawables();
            showHandlePopup();
            hide();
        }
        this.paintUnit.invalidateRenderNode();
    }
}
