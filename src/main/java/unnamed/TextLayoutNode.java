/*
 * Lays out and draws a block of styled text as one paint unit, and turns touches on its clickable
 * spans into tap and long-press commands. A text type arrives through applyTextType and is turned
 * into a Layout by the LayoutProvider, or parked in pendingTextType until setOwner supplies an
 * owner. setLayout then scans the layout's spans into image, paintable and interactive arrays,
 * which drawing, hit testing and touch handling all read. On API 29 and later with a hardware
 * canvas, d records the layout into a RenderNode and replays it; otherwise it draws straight to
 * the canvas, and both paths go through drawLayout for shadow, selection highlight and span
 * painting. onTouchEvent tracks one pressed span across down, move and up with a delayed
 * long-press runnable, and getSubPaintUnits exports each interactive span's bounds and text as
 * native messages.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.bumptech.glide.request.Request;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import j$.util.Objects;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * Also serves as the Drawable.Callback for image span drawables, so their invalidations reach this
 * node's recorded output.
 */
public final class TextLayoutNode extends AbstractPaintUnit
        implements Drawable.Callback, InteractivePaintUnit, TextOwner {
    /**
     * Builds Layout objects from text types; createLayout picks buildSimpleLayout or buildLayout
     * on it depending on mode.
     */
    private final LayoutProvider layoutFactory;
    /**
     * Always a LayoutSettings; close casts it back to reach its pending image requests and clear
     * them.
     */
    private final ActionHandler requestTracker;
    /**
     * Current layout; while null nothing is drawn, hit tests return null and no sub paint units
     * are exported.
     */
    public Layout layout;
    /**
     * Cached recording of the layout for API 29 and later; volatile because it is read outside the
     * lock that guards recording, and copyStateFrom can hand one instance to another node.
     */
    private volatile RenderNode renderNode;
    public final float density;
    /**
     * When non-null, the layout is built without a height limit, drawing is clipped, and the text
     * may be drawn twice side by side as marquee text; its fields are read at raw offsets.
     */
    public ModeMessage mode = null;
    /**
     * Text type held back because no owner was attached when it arrived; setOwner lays it out
     * later and clears this.
     */
    private TextTypeOuterClass$TextType pendingTextType;
    private GestureDetector gestureDetector;
    public boolean touchable;
    public boolean clipToBounds;
    private ShapePaintUnit backgroundUnit;
    private SelectionController selectionController = null;
    /**
     * Selection highlight color as ARGB; the default is black at alpha 0x1A. It is pushed into the
     * selection controller whenever it changes.
     */
    private int highlightColor = 0x1A000000;
    private final ElementsServices elementsServices;
    public View touchedView;

    /**
     * Image spans of the current layout; their drawables call back into this node so that their
     * changes invalidate the recording.
     */
    private ImageSpan[] imageSpans = null;

    /**
     * Spans painted around the text by drawLayout; each is reset when the layout is replaced.
     */
    private LayeredCharacterStyle[] paintableSpans = null;

    /**
     * Clickable spans of the current layout; onTouch and getSubPaintUnits address them by their
     * position in this array.
     */
    private ProtoClickSpan[] interactiveSpans = null;
    /**
     * True when any paintable span reports active, which makes drawLayout draw into an offscreen
     * layer.
     */
    private boolean hasAnimatedSpan = false;
    /**
     * Null when there is no shadow; it is only set with a positive stroke width.
     */
    private ShadowRenderState shadow;
    /**
     * Span under the pointer that went down; null while no span press is being tracked.
     */
    public ClickableSpan pressedSpan;
    /**
     * While set, releasing the pointer on the pressed span does not dispatch its tap command.
     */
    public boolean spanClickPending;
    /**
     * Padding set through i; it shrinks the layout measure specs, offsets drawing and is removed
     * from touch coordinates.
     */
    public int paddingTop;
    public int paddingRight;
    public int paddingLeft;
    public int paddingBottom;

    /**
     * Position of the tracked pointer at ACTION_DOWN, compared with touchSlop on later moves.
     */
    private float touchDownX;
    private float touchDownY;

    /**
     * Id of the pointer that pressed a span, or -1 when none is tracked.
     */
    private int pointerId = -1;
    /**
     * Scaled touch slop of the view's context, read on each ACTION_DOWN; 0 when the view has no
     * context.
     */
    private int touchSlop;
    /**
     * View the long-press runnable was posted to, and the runnable itself; both are needed to
     * remove the callback and are cleared together whenever the long press is cancelled.
     */
    View longPressView;
    Runnable longPressRunnable;

    public TextLayoutNode(
            LayoutProvider layoutFactory,
            boolean visible,
            boolean touchable,
            ElementsServices elementsServices) {
        super(visible, touchable);
        this.layoutFactory = layoutFactory;
        this.requestTracker = new LayoutSettings();
        this.density = elementsServices.a();
        this.elementsServices = elementsServices;
    }

    @Override
    public boolean isFocusable() {
        return true;
    }

    /**
     * Turns a text type into a layout sized to the content area, using the bounds as they are at
     * the call. The width spec is the bounds width minus horizontal padding, e.g. left 0, right
     * 200 and paddings 8 and 8 give an exact width of 184. In mode, buildSimpleLayout is called
     * with no height spec; otherwise the height is fixed the same way from top, bottom and
     * vertical padding.
     */
    private Layout createLayout(TextTypeOuterClass$TextType data) {
        return mode != null
                ? layoutFactory.buildSimpleLayout(
                data,
                requestTracker,
                View.MeasureSpec.makeMeasureSpec(
                        right - left - paddingLeft - paddingRight,
                        View.MeasureSpec.EXACTLY),
                elementsServices,
                isRtl)
                : layoutFactory.buildLayout(
                data,
                requestTracker,
                View.MeasureSpec.makeMeasureSpec(
                        right - left - paddingLeft - paddingRight,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        bottom - top - paddingTop - paddingBottom,
                        View.MeasureSpec.EXACTLY),
                elementsServices,
                isRtl);
    }

    /**
     * Passes the owner on to the shape and background units and, if a text type arrived while
     * there was no owner, lays it out now and drops the pending copy.
     */
    @Override
    public void setOwner(PaintUnitOwner owner) {
        this.owner = owner;
        if (shape != null) {
            shape.owner = owner;
        }
        if (backgroundUnit != null) {
            backgroundUnit.owner = owner;
        }
        if (pendingTextType != null) {
            applyTextType(pendingTextType, createLayout(pendingTextType));
            pendingTextType = null;
        }
    }

    @Override
    public void setState(int[] paintStateValues, float centerX, float centerY) {
        if (shape != null) {
            shape.setState(paintStateValues, centerX, centerY);
        }
        if (backgroundUnit != null) {
            backgroundUnit.z(paintStateValues, centerX, centerY);
        }
    }

    /**
     * When render-config byte 67 is set, the background is kept in a separate ShapePaintUnit that
     * d draws after the text; otherwise the base class binds it. The unit is created lazily with
     * this node's bounds and index, and its supplier is swapped and drawable cleared only when the
     * state source differs from the stored key, so rebinding the same source keeps the existing
     * drawable.
     */
    @Override
    public void bind(Supplier source, StateSource stateSource) {
        // The flag block comes from FlagServices.renderConfig, or from getRenderConfig while that
        // field is still null; the same lookup is repeated wherever a render-config byte is read.
        NestedMessageBuilder flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 67L) != 0) {
            if (backgroundUnit == null) {
                backgroundUnit = new ShapePaintUnit();
                backgroundUnit.setBounds(left, top, right, bottom);
                backgroundUnit.index = index;
                if (owner != null) {
                    backgroundUnit.owner = owner;
                }
            }
            if (backgroundUnit.key == null || !backgroundUnit.key.equals(stateSource)) {
                backgroundUnit.supplier = source;
                backgroundUnit.drawable = null;
                backgroundUnit.key = stateSource;
            }
        } else {
            super.bind(source, stateSource);
        }
    }

    /**
     * Takes over text, highlight color, touch, clip and render node from another node. With
     * render-config byte 98 set, a pending text type wins and otherwise the source's layout is
     * copied even when null, clearing this one; without it a source layout is preferred, a pending
     * type is copied only when the source has no layout, and a source with neither leaves this
     * node's text as it was.
     */
    public void copyStateFrom(TextLayoutNode source) {
        NestedMessageBuilder flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 98L) != 0) {
            if (source.pendingTextType != null) {
                pendingTextType = source.pendingTextType;
            } else {
                pendingTextType = null;
                if (layout != null || source.layout != null) {
                    setLayout(source.layout);
                }
            }
        } else if (source.layout != null) {
            setLayout(source.layout);
        } else if (source.pendingTextType != null) {
            pendingTextType = source.pendingTextType;
        }
        highlightColor = source.highlightColor;
        touchable = source.touchable;

        // Reset any active selection and apply the new highlight color.
        if (selectionController != null) {
            selectionController.reset();
            selectionController.defaultHighlightColor = highlightColor;
            selectionController.highlightColor = highlightColor;
        }
        clipToBounds = source.clipToBounds;
        // The RenderNode is shared by reference, so both nodes record into and discard the same
        // display list.
        renderNode = source.renderNode;
    }

    /**
     * Stores padding in left, top, right, bottom order; it takes effect at the next layout and
     * draw, since nothing is invalidated here.
     */
    @Override
    public void i(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /**
     * Applies a text type, the first matching case winning: a supplied layout is installed
     * directly; with render-config byte 98 set, empty text drops any pending type and clears the
     * layout; with no owner the type is parked for setOwner; otherwise a layout is built now. The
     * highlight color and touchable flag are read from the message in every case, even when layout
     * is deferred.
     */
    public void applyTextType(TextTypeOuterClass$TextType data, Layout preCreatedLayout) {
        NestedMessageBuilder flags = FlagServices.renderConfig;
        if (preCreatedLayout != null) {
            setLayout(preCreatedLayout);
        } else if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 98L) != 0
                && layoutFactory.isEmptyText(data)) {
            pendingTextType = null;
            if (layout != null) {
                setLayout(null);
            }
        } else if (owner == null) {
            pendingTextType = data;
        } else {
            Layout newLayout = createLayout(data);
            setLayout(newLayout);
        }
        // Bit 0x20 at offset 8 marks a highlight color in the text type; otherwise the default is used.
        boolean hasHighlightColor = (Memory.peekByte(data.c + 8L) & 0x20) != 0;
        // The highlight color sits at offset 16 or 28 depending on
        // TextLayoutFields.alternateLayout.
        highlightColor = hasHighlightColor
                ? Memory.peekInt(data.c + (TextLayoutFields.alternateLayout ? 16L : 28L), false)
                : 0x1A000000;
        // Touch selection flag at offset 10
        touchable = Memory.peekByte(data.c + 10L) != 0;

        // Because the text may have changed, any existing selection is cleared and recolored.
        if (selectionController != null) {
            selectionController.reset();
            selectionController.defaultHighlightColor = highlightColor;
            selectionController.highlightColor = highlightColor;
        }
    }

    /**
     * Installs a layout and rebuilds the span caches from its text. Old image drawables first get
     * this node as callback, or null when render-config byte 98 is set, and old paintable spans
     * are reset. With byte 98 set, a null layout or plain text empties all three span arrays;
     * without it a null layout leaves the arrays and skips invalidation, and plain text keeps the
     * previous arrays but still invalidates.
     */
    public void setLayout(Layout layout) {
        if (imageSpans != null) {
            NestedMessageBuilder flags = FlagServices.renderConfig;
            byte strictFlag =
                    Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 98L);
            for (int i = 0; i < imageSpans.length; i++) {
                Drawable drawable = imageSpans[i].getDrawable();
                if (drawable != null) {
                    drawable.setCallback(strictFlag == 0 ? this : null);
                }
            }
        }
        if (paintableSpans != null) {
            for (int i = 0; i < paintableSpans.length; i++) {
                paintableSpans[i].reset();
            }
        }
        // Cleared before the scan so it reflects only the new layout's spans.
        hasAnimatedSpan = false;
        this.layout = layout;
        NestedMessageBuilder flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 98L) != 0) {
            CharSequence text;
            if (layout != null && (text = layout.getText()) instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
                for (ImageSpan span : imageSpans) {
                    // New image drawables call back into this node, whose invalidateDrawable
                    // discards the recording.
                    span.getDrawable().setCallback(this);
                }
                paintableSpans =
                        spanned.getSpans(0, spanned.length(), LayeredCharacterStyle.class);
                for (LayeredCharacterStyle span : paintableSpans) {
                    span.onLayout(layout, spanned);
                    if (span.isActive()) {
                        hasAnimatedSpan = true;
                    }
                }
                interactiveSpans = spanned.getSpans(0, spanned.length(), ProtoClickSpan.class);
            } else {
                imageSpans = null;
                paintableSpans = null;
                interactiveSpans = null;
            }
            invalidateRenderNode();
        } else if (layout != null) {
            CharSequence text = layout.getText();
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
                for (ImageSpan span : imageSpans) {
                    span.getDrawable().setCallback(this);
                }
                paintableSpans =
                        spanned.getSpans(0, spanned.length(), LayeredCharacterStyle.class);
                for (LayeredCharacterStyle span : paintableSpans) {
                    span.onLayout(layout, spanned);
                    if (span.isActive()) {
                        hasAnimatedSpan = true;
                    }
                }
                interactiveSpans = spanned.getSpans(0, spanned.length(), ProtoClickSpan.class);
            }
            invalidateRenderNode();
        }
    }

    /**
     * Marks the drawn output stale. On API 29 and later the recorded display list is discarded
     * under the node's lock, except in mode, where the recording is kept; then the owner's eb is
     * called if there is an owner.
     */
    protected void invalidateRenderNode() {
        RenderNode node = renderNode;
        if (Build.VERSION.SDK_INT >= 29 && node != null) {
            synchronized (node) {
                if (node.hasDisplayList() && mode == null) {
                    node.discardDisplayList();
                }
            }
        }
        PaintUnitOwner o = owner;
        if (o != null) {
            o.eb();
        }
    }

    /**
     * Keeps the RenderNode in step with the layout on API 29 and later. A null layout discards and
     * drops the node. A missing node is created, given its clip setting and recorded. An existing
     * node is rerecorded when its display list is gone or, outside mode, when the bounds size
     * changed; the test is repeated under the node's lock with fresh sizes so a second caller does
     * not rerecord a node the first has already brought up to date.
     */
    public void updateRenderNode() {
        if (Build.VERSION.SDK_INT < 29) return;
        Layout currentLayout = this.layout;
        if (currentLayout == null) {
            RenderNode node = renderNode;
            if (node != null) {
                synchronized (node) {
                    node.discardDisplayList();
                    renderNode = null;
                }
            }
            return;
        }
        int w = right - left;
        int h = bottom - top;
        RenderNode node = renderNode;
        if (node == null) {
            node = new RenderNode("TextPaintUnit");
            // The clip is fixed at creation, so later changes to clipToBounds or mode do not reach
            // an existing node.
            node.setClipToBounds(clipToBounds || (mode != null));
            recordLayout(node, currentLayout, w, h);
            renderNode = node;
        } else if (!node.hasDisplayList() || (mode == null && (node.getWidth() != w || node.getHeight() != h))) {
            synchronized (node) {
                w = right - left;
                h = bottom - top;
                if (!node.hasDisplayList() || (mode == null && (node.getWidth() != w || node.getHeight() != h))) {
                    recordLayout(node, currentLayout, w, h);
                }
            }
        }
    }

    /**
     * Records the layout into the RenderNode's display list. For marquee text the node is made wide
     * enough to hold the text twice with the gap between the copies.
     */
    private void recordLayout(RenderNode node, Layout currentLayout, int w, int h) {
        if (Build.VERSION.SDK_INT >= 29) {
            int textWidth = currentLayout.getWidth();
            int recordWidth;
            // The doubled width is used only in mode, and only when the text is wider than the
            // bounds or the mode message's byte at offset 9 is set.
            if (mode != null
                    && (currentLayout.getWidth() > right - left
                    || Memory.peekByte(mode.address + 9L) != 0)) {
                // Spacing between the copies is the mode's gap scaled by density and rounded half
                // away from zero when the text overflows, otherwise the leftover bounds width.
                // Example: text 300, bounds 200, gap 8, density 2 give spacing 16 and recordWidth
                // 616; text 150 in bounds 200 with the byte set gives spacing 50 and recordWidth
                // 350.
                float gap =
                        Float.intBitsToFloat(
                                Memory.peekInt(
                                        mode.address + (ModeBase.alternateLayout ? 24L : 28L), false));
                int displayWidth = right - left;
                int spacing;
                if (textWidth > displayWidth) {
                    float scaledGap = gap * density;
                    spacing = (int) (scaledGap + (scaledGap > 0.0F ? 0.5 : -0.5));
                } else {
                    spacing = displayWidth - textWidth;
                }
                recordWidth = (textWidth << 1) + spacing;
            } else {
                // -1 marks a normal recording sized to the bounds.
                recordWidth = -1;
            }
            node.setPosition(0, 0, recordWidth != -1 ? recordWidth : w, h);
            Canvas c = node.beginRecording();
            // Shift from the first copy to the second, i.e. text width plus spacing (316 in the
            // example above); -1 means no second copy.
            int overflowOffset = recordWidth == -1 ? -1 : recordWidth - textWidth;
            try {
                if (c != null) {
                    int paddedWidth = right - left;
                    int paddedHeight = bottom - top;
                    // Animated units draw shape and highlight inside the recording at the origin,
                    // because d replays the node translated to left, top.
                    if (animated) {
                        if (shape != null) {
                            shape.setBounds(0, 0, paddedWidth, paddedHeight);
                            shape.draw(c);
                        }
                        if (highlight != null) {
                            highlight.setBounds(0, 0, paddedWidth, paddedHeight);
                            highlight.draw(c);
                        }
                    }
                    // Padding is applied as a translation around the text only; the second copy is
                    // shifted left instead of right for RTL text, and that shift is undone before
                    // the padding is removed.
                    if (paddingLeft != 0 || paddingTop != 0) {
                        c.translate(paddingLeft, paddingTop);
                        drawLayout(currentLayout, c);
                        if (overflowOffset >= 0) {
                            float scrollPosition = isRtl ? -1.0F : 1.0F;
                            c.translate(scrollPosition * (float) overflowOffset, 0.0F);
                            drawLayout(currentLayout, c);
                            c.translate(-scrollPosition * (float) overflowOffset, 0.0F);
                        }
                        c.translate(-paddingLeft, -paddingTop);
                    } else {
                        drawLayout(currentLayout, c);
                        if (overflowOffset >= 0) {
                            float scrollPosition = isRtl ? -1.0F : 1.0F;
                            c.translate(scrollPosition * (float) overflowOffset, 0.0F);
                            drawLayout(currentLayout, c);
                            c.translate(-scrollPosition * (float) overflowOffset, 0.0F);
                        }
                    }
                    // The border is drawn last, over the text, in node-local coordinates.
                    if (border != null) {
                        border.boundLeft = 0;
                        border.boundTop = 0;
                        border.boundRight = right - left;
                        border.boundBottom = bottom - top;
                        border.draw(c);
                    }
                }
            } finally {
                // endRecording runs in finally so a throwing draw still closes the recording.
                node.endRecording();
            }
        }
    }

    /**
     * Runs a span command for a gesture addressed by span position: type indexes interactiveSpans,
     * and a missing array or out-of-range index returns false. Action bit 2 dispatches the tap
     * command and reports 2 to the node tree processor; otherwise bit 4 does the same with the
     * long press and 4. A tap returns true even without a tap command, while a long press without
     * one returns false.
     */
    @Override
    public boolean onTouch(long type, long action, View view) {
        if (interactiveSpans == null || type >= interactiveSpans.length) return false;

        ProtoClickSpan protoSpan = interactiveSpans[(int) type];

        if ((action & 2) != 0) {
            HitResult tap = protoSpan.tapCommand;
            if (tap != null) {
                GestureResult context = createClickContext(view);
                protoSpan.commandDispatcher.dispatch(tap, context);
                // The node tree processor is told only when this unit's index is not -1 and the
                // view yields a processor.
                int nodeIndex = index;
                if (nodeIndex != -1) {
                    NodeTreeProcessor nodeTreeProcessor = getNodeTreeProcessor(view);
                    if (nodeTreeProcessor != null) {
                        nodeTreeProcessor.E(nodeIndex, 2);
                    }
                }
            }
            return true;
        } else if ((action & 4) != 0) {
            GestureResult context = createClickContext(view);
            HitResult longPress = protoSpan.longPressCommand;
            if (longPress == null) return false;
            protoSpan.commandDispatcher.dispatch(longPress, context);
            int nodeIndex = index;
            if (nodeIndex != -1) {
                NodeTreeProcessor nodeTreeProcessor = getNodeTreeProcessor(view);
                if (nodeTreeProcessor != null) {
                    nodeTreeProcessor.E(nodeIndex, 4);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handles raw touch events. For touchable text the gesture detector and then the selection
     * controller see each event first, and during a selection drag moves extend the selection
     * while up or cancel ends it. After that, span presses are tracked by pointer id: down picks
     * the span and schedules a long press, moves past the slop cancel it, and up dispatches the
     * tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        this.touchedView = view;
        boolean selectionHandled = false;
        if (touchable) {
            GestureDetector lazyInitGestureDetector = gestureDetector;
            if (lazyInitGestureDetector == null) {
                // The detector is created on the first touch because it needs the view's context;
                // it sees every event of touchable text, including those the selection controller
                // then consumes.
                lazyInitGestureDetector = new GestureDetector(view.getContext(), new GestureListener2(this));
                gestureDetector = lazyInitGestureDetector;
            }
            GestureDetector detector = lazyInitGestureDetector;
            detector.onTouchEvent(event);

            // Let the selection controller handle the event first
            if (getSelectionController().onTouchEvent(event)) {
                return true;
            }

            // While a selection drag is active (modes 2 and 5), extend the selection or end the drag
            SelectionController sel = getSelectionController();
            if (sel.selectionMode == 2 || sel.selectionMode == 5) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE: {
                        if (sel.selectionMode == 2) {
                            // Coordinates are made relative to the text origin by removing the
                            // unit's position and padding before an offset is looked up near the
                            // current line; a negative offset leaves the selection unchanged.
                            float x = event.getX() - sel.paintUnit.left - sel.paintUnit.paddingLeft;
                            float y = event.getY() - sel.paintUnit.top - sel.paintUnit.paddingTop;
                            int offset = sel.getOffsetForPosition(x, y, sel.currentLine);
                            if (offset >= 0) {
                                sel.extendToWord(offset);
                                // Update magnifier position
                                View selView = sel.getView();
                                sel.popupController.showMagnifier(view, x, offset, sel.startPosition, sel.selectionStart, sel.selectionEnd, selView);
                            }
                        } else if (sel.selectionMode == 5) {
                            float x = event.getX() - sel.paintUnit.left - sel.paintUnit.paddingLeft;
                            float y = event.getY() - sel.paintUnit.top - sel.paintUnit.paddingTop;
                            int offset = sel.getOffsetForPosition(x, y, sel.currentLine);
                            if (offset >= 0) {
                                sel.extendToWord(offset);
                                // Update magnifier position
                                View selView = sel.getView();
                                sel.popupController.showMagnifier(view, x, offset, sel.startPosition, sel.selectionStart, sel.selectionEnd, selView);
                            }
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // Ending the drag sets mode 4, dismisses the magnifier, lets the parent
                        // intercept touches again and clears the anchor. When the controller has a
                        // view, the range is reapplied as selectionEnd to selectionStart if
                        // reversed is set, otherwise in stored order.
                        sel.selectionMode = 4;
                        MagnifierController popup = sel.popupController;
                        if (popup.magnifier != null) {
                            popup.magnifier.magnifier.dismiss();
                            popup.magnifier = null;
                        }
                        View panelView = sel.getView();
                        if (panelView != null) {
                            ViewParent parent = panelView.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        sel.anchorOffset = -1;
                        if (sel.getView() != null) {
                            int min;
                            int max;
                            if (sel.reversed) {
                                min = sel.selectionEnd;
                                max = sel.selectionStart;
                            } else {
                                min = sel.selectionStart;
                                max = sel.selectionEnd;
                            }
                            sel.setSelectionRange(min, max);
                        }
                        return true;
                    }
                    default:
                        break;
                }
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Cancel a long press left over from an earlier touch.
                if (longPressRunnable != null) {
                    if (longPressView != null) {
                        longPressView.removeCallbacks(longPressRunnable);
                        longPressView = null;
                    }
                    longPressRunnable = null;
                }
                // A new press starts with spanClickPending cleared and records where, and with
                // which pointer, it went down.
                spanClickPending = false;
                int pressed = event.getActionIndex();
                touchDownX = event.getX(pressed);
                touchDownY = event.getY(pressed);
                pointerId = event.getPointerId(pressed);
                Context context0 = view.getContext();
                touchSlop = context0 != null ? ViewConfiguration.get(context0).getScaledTouchSlop() : 0;
                // pressedSpan is null when no clickable span lies under the pointer; the pointer
                // id is then dropped and the event is claimed only if the text is touchable.
                pressedSpan = spanAtPointer(event, pressed);
                ClickableSpan span = pressedSpan;

                if (span != null) {
                    // The pressed span is shown as a selection over its whole text range.
                    selectSpan(span);

                    ClickableSpan clickSpan = pressedSpan;
                    // Only ClickableSpanBase spans get a long-press runnable, posted to the view
                    // after the platform long-press timeout; the view is kept so the post can be
                    // removed later.
                    if (clickSpan instanceof ClickableSpanBase) {
                        LongPressRunnable longPressRunnable0 =
                                new LongPressRunnable(this, (ClickableSpanBase) clickSpan, view);
                        longPressRunnable = longPressRunnable0;
                        view.postDelayed(longPressRunnable0, ViewConfiguration.getLongPressTimeout());
                        longPressView = view;
                    }

                    selectionHandled = true;

                } else {
                    pointerId = -1;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                ClickableSpan moveSpan = pressedSpan;
                if (moveSpan != null) {
                    // findPointerIndex gives -1 when the tracked pointer is not in this event, and
                    // the move is then ignored.
                    int moveIndex = event.findPointerIndex(pointerId);
                    if (moveIndex != -1) {
                        // Moving past the touch slop cancels the pending long press.
                        float dx = event.getX(moveIndex) - touchDownX;
                        float dy = event.getY(moveIndex) - touchDownY;
                        // Either axis alone can exceed the slop; with slop 16, a move of dx 10 and
                        // dy 20 exceeds it through dy.
                        boolean movedBeyondSlop = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                        if (movedBeyondSlop && longPressRunnable != null) {
                            if (longPressView != null) {
                                longPressView.removeCallbacks(longPressRunnable);
                                longPressView = null;
                            }
                            longPressRunnable = null;
                        }
                        ClickableSpan spanUnder = spanAtPointer(event, moveIndex);
                        // Back over the same span, the highlight is restored.
                        if (Objects.equals(spanUnder, moveSpan)) {
                            selectSpan(moveSpan);
                            selectionHandled = true;
                        } else {
                            // Off the span: clear the highlight; drop the press only once past the slop.
                            if (selectionController != null) {
                                selectionController.reset();
                            }
                            if (movedBeyondSlop) {
                                pressedSpan = null;
                                pointerId = -1;
                            }
                            // Within the slop the event is still claimed and the press kept, so
                            // moving back onto the span reselects it.
                            selectionHandled = !movedBeyondSlop;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // finishSpanPress returns false when no span was pressed.
                selectionHandled = finishSpanPress(event, view);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                ClickableSpan cancelSpan = pressedSpan;
                if (cancelSpan != null) {
                    // Cancel the long press and clear the press state without dispatching a command.
                    if (longPressRunnable != null) {
                        if (longPressView != null) {
                            longPressView.removeCallbacks(longPressRunnable);
                            longPressView = null;
                        }
                        longPressRunnable = null;
                    }
                    if (selectionController != null) {
                        selectionController.reset();
                    }
                    pressedSpan = null;
                    pointerId = -1;
                    spanClickPending = false;
                    selectionHandled = true;
                } else if (touchable) {
                    if (selectionController != null) selectionController.reset();
                    selectionHandled = true;
                }
                break;
            }
            // Lifting a secondary pointer ends the press only when it is the tracked one.
            case MotionEvent.ACTION_POINTER_UP: {
                int idx = event.getActionIndex();
                if (event.getPointerId(idx) == pointerId) {
                    selectionHandled = finishSpanPress(event, view);
                }
                break;
            }
            // ACTION_POINTER_DOWN and any other action are not claimed, even for touchable text.
            default:
                return false;
        }
        // Touchable text consumes the event; otherwise only a handled span press does.
        return touchable || selectionHandled;
    }

    /**
     * Finishes a span press: cancels the pending long press, dispatches the tap command when the
     * pointer is still over the pressed span and no long press fired, and clears the press state.
     * Returns true if a press was in progress.
     */
    private boolean finishSpanPress(MotionEvent event, View view) {
        ClickableSpan pressed = pressedSpan;
        if (pressed == null) return false;

        if (longPressRunnable != null) {
            if (longPressView != null) {
                longPressView.removeCallbacks(longPressRunnable);
                longPressView = null;
            }
            longPressRunnable = null;
        }
        if (selectionController != null) {
            selectionController.reset();
        }
        // The span is looked up again at the release position; if the tracked pointer is missing
        // the index is -1, no span is found and no tap is dispatched.
        int pressIndex = event.findPointerIndex(pointerId);
        ClickableSpan span = spanAtPointer(event, pressIndex);
        if (!spanClickPending && Objects.equals(span, pressed)) {
            // The cast holds because pressedSpan is only set from spanAtPointer, which returns
            // ProtoClickSpan elements.
            ProtoClickSpan protoSpan = (ProtoClickSpan) pressed;
            HitResult tap = protoSpan.tapCommand;
            if (tap != null) {
                GestureResult context = createClickContext(view);
                protoSpan.commandDispatcher.dispatch(tap, context);
                int nodeIndex = index;
                if (nodeIndex != -1) {
                    NodeTreeProcessor nodeTreeProcessor = getNodeTreeProcessor(view);
                    if (nodeTreeProcessor != null) {
                        nodeTreeProcessor.E(nodeIndex, 2);
                    }
                }
            }
        }
        pressedSpan = null;
        pointerId = -1;
        spanClickPending = false;
        return true;
    }

    /**
     * Returns the first ProtoClickSpan at the given pointer's position, or null.
     */
    private ClickableSpan spanAtPointer(MotionEvent event, int pointerIndex) {
        if (layout == null || interactiveSpans == null
                || interactiveSpans.length <= 0
                || pointerIndex < 0
                || pointerIndex >= event.getPointerCount()) {
            return null;
        }
        // Only the unit's position is removed here; findTextOffset removes the padding. When
        // several spans cover the offset, the first one getSpans returns is used.
        float relX = event.getX(pointerIndex) - left;
        float relY = event.getY(pointerIndex) - top;
        Optional<Integer> offsetAt = findTextOffset(relX, relY);
        if (offsetAt.isEmpty()) return null;
        int offset = offsetAt.get();
        CharSequence text = layout.getText();
        if (!(text instanceof Spanned)) return null;
        ProtoClickSpan[] spans = ((Spanned) text).getSpans(offset, offset, ProtoClickSpan.class);
        if (spans.length <= 0) return null;
        return spans[0];
    }

    /**
     * Highlights a span's full text range through the selection controller, creating the
     * controller if needed; without a layout or spanned text nothing happens.
     */
    private void selectSpan(ClickableSpan span) {
        if (layout == null || !(layout.getText() instanceof Spanned)) return;
        Spanned spanned = (Spanned) layout.getText();
        int spanStart = spanned.getSpanStart(span);
        int spanEnd = spanned.getSpanEnd(span);

        getSelectionController().setSelectionRange(spanStart, spanEnd);
    }

    /**
     * Keeps the separate background unit on the same bounds as the text.
     */
    @Override
    protected void onBoundsChanged() {
        if (backgroundUnit != null) {
            backgroundUnit.setBounds(left, top, right, bottom);
        }
    }

    /**
     * Draws the layout at the current canvas origin, which callers have already moved to the
     * content area. The order is shadow setup, selection highlight, each paintable span's
     * drawForeground, the text, then each drawBackground, so drawForeground output lies beneath
     * the text and drawBackground output above it.
     */
    private void drawLayout(Layout layout, Canvas canvas) {
        ShadowRenderState shadowState = this.shadow;
        // The shadow is set or cleared on the layout's own paint on every draw because the paint
        // keeps it between draws; strokeWidth serves as the blur radius.
        if (shadowState != null && shadowState.strokeWidth > 0f) {
            android.text.TextPaint textPaint = layout.getPaint();
            textPaint.setShadowLayer(shadowState.strokeWidth, shadowState.offsetX,
                    shadowState.offsetY, shadowState.color);
        } else {
            layout.getPaint().clearShadowLayer();
        }

        Path highlightPath = null;

        // Draw text selection highlight
        SelectionController sel = selectionController;
        // An empty range or a highlight color with zero alpha draws no highlight.
        if (sel != null && sel.selectionStart != sel.selectionEnd && Color.alpha(sel.highlightColor) != 0) {
            Paint paint = sel.highlightPaint;

            // Rebuild the selection path if it is out of date
            if (sel.selectionStart != sel.selectionEnd && Color.alpha(sel.highlightColor) != 0) {
                // The path is rebuilt only when needsRedraw is set; if the controller's unit has
                // no layout the flag stays set so the next draw tries again, and contentBounds is
                // refreshed along with the path.
                if (sel.needsRedraw) {
                    if (sel.highlightPath == null) {
                        sel.highlightPath = new Path();
                    }
                    Layout selLayout = sel.paintUnit.layout;
                    if (selLayout != null) {
                        selLayout.getSelectionPath(sel.selectionStart, sel.selectionEnd, sel.highlightPath);
                        sel.highlightPath.computeBounds(sel.contentBounds, true);
                        sel.needsRedraw = false;
                    }
                }
                highlightPath = sel.highlightPath;
            }

            if (paint != null && highlightPath != null) {
                canvas.drawPath(highlightPath, paint);
            }
        }

        LayeredCharacterStyle[] spans = paintableSpans;
        boolean savedLayer = false;
        if (spans != null) {
            // With an active span, everything from here to the final restore is drawn into an
            // offscreen layer.
            if (hasAnimatedSpan) {
                canvas.saveLayer(null, null);
                savedLayer = true;
            }
            for (LayeredCharacterStyle span : spans) {
                span.drawForeground(canvas);
            }
        }
        int width = (right - left) - paddingLeft - paddingRight;
        int height = (bottom - top) - paddingTop - paddingBottom;
        boolean clipPushed;
        // The content box is clipped when the text is taller than it, when clipToBounds is set, or
        // in mode. If a layer was already saved, the clip goes into that layer and the single
        // restore at the end removes both.
        if (layout.getHeight() > height || clipToBounds || mode != null) {
            if (!savedLayer) {
                canvas.save();
                clipPushed = true;
            } else {
                clipPushed = false;
            }
            canvas.clipRect(0, 0, width, height);
        } else {
            clipPushed = false;
        }
        // On API 28 and lower, index, null and cast failures inside Layout.draw are logged as
        // internal errors and the frame goes on without the text.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                layout.draw(canvas);
            } catch (IndexOutOfBoundsException
                    | NullPointerException
                    | ClassCastException e) {
                elementsServices
                        .n()
                        .b(
                                ErrorLogType.LOG_TYPE_INTERNAL_ERROR,
                                "Crash in TextPaintUnit textLayout.draw()",
                                e);
            }
        } else {
            layout.draw(canvas);
        }
        if (spans != null) {
            for (LayeredCharacterStyle span : spans) {
                span.drawBackground(canvas);
            }
        }
        // One restore balances either saveLayer or save, since at most one of them was pushed.
        if (savedLayer || clipPushed) {
            canvas.restore();
        }
    }

    /**
     * Creates the selection controller on first use with the current highlight color; code that
     * must not create one checks the field instead.
     */
    public SelectionController getSelectionController() {
        if (selectionController == null) {
            selectionController =
                    new SelectionController(
                            this, elementsServices, elementsServices.z());
            selectionController.defaultHighlightColor = highlightColor;
            selectionController.highlightColor = highlightColor;
        }
        return selectionController;
    }

    /**
     * Finds the node tree processor behind a view: a NodeViewInterface gives it through v, a
     * ViewTreeHost through its processorRef. Any other view, a host without a ref, or a ref whose
     * get returns null gives null.
     */
    public static NodeTreeProcessor getNodeTreeProcessor(View view) {
        AutoCloseable processor;
        if (view instanceof NodeViewInterface) {
            processor = ((NodeViewInterface) view).v();
        } else {
            if (view instanceof ViewTreeHost) {
                ProcessorRef processorRef = ((ViewTreeHost) view).processorRef;
                if (processorRef != null) {
                    return (NodeTreeProcessor) processorRef.get();
                }
            }
            processor = null;
        }
        return (NodeTreeProcessor) processor;
    }

    /**
     * Builds the context passed with dispatched commands. With a processor whose m result is
     * non-null, the GestureHandler builder gets the view, this unit's index, the processor's a
     * result for that index (-1 when the index is -1), field bits 3 and the processor's j data.
     * Otherwise a plain EventDataBuilder gets density 1.0, child index -1, field bits 7, the view
     * and the index.
     */
    public GestureResult createClickContext(View view) {
        int nodeId = index;
        NodeTreeProcessor nodeTreeProcessor = getNodeTreeProcessor(view);
        if (nodeTreeProcessor != null) {
            ElementOptions m = nodeTreeProcessor.m();
            if (m != null) {
                int i = nodeId != -1 ? nodeTreeProcessor.a(nodeId) : -1;
                ResultBuilder builder = GestureHandler.newBuilder(elementsServices, m);
                EventDataBuilder eventData = (EventDataBuilder) builder;
                // The view is wrapped in a supplier; a null view stays null.
                eventData.view = view != null ? Suppliers.ofInstance(view) : null;
                eventData.nodeId = nodeId;
                eventData.childIndex = i;
                eventData.setFields = (byte) (eventData.setFields | 3);
                eventData.nodeData = nodeTreeProcessor.j();
                return builder.build();
            }
        }
        EventDataBuilder eventData = new EventDataBuilder();
        eventData.displayDensity = 1.0F;
        eventData.nodeId = -1;
        eventData.childIndex = -1;
        eventData.setFields = 7;
        eventData.view = view != null ? Suppliers.ofInstance(view) : null;
        eventData.nodeId = nodeId;
        return eventData.build();
    }

    /**
     * Returns the command of the first span at the point that has one of the requested kind: attr
     * 3 asks for the long press, attr 1 for the tap, and any other value gets null. x and y go to
     * findTextOffset unchanged, so they are expected relative to this unit's position.
     */
    @Override
    public HitResult hitTest(float x, float y, int attr) {
        if (layout == null || interactiveSpans == null || interactiveSpans.length == 0) {
            return null;
        }
        Optional<Integer> offset = findTextOffset(x, y);

        if (offset.isEmpty()) {
            return null;
        }

        int offsetVal = offset.get();
        CharSequence text = layout.getText();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            ProtoClickSpan[] spans =
                    spanned.getSpans(offsetVal, offsetVal, ProtoClickSpan.class);

            for (ProtoClickSpan span : spans) {
                HitResult command;
                if (attr == 3) {
                    command = span.longPressCommand;
                    if (command != null) {
                        return command;
                    }
                } else if (attr == 1) {
                    command = span.tapCommand;
                    if (command != null) {
                        return command;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps view-relative coordinates to a text offset. Returns empty if the point lies outside the
     * line it falls on or this node has no layout.
     */
    final Optional<Integer> findTextOffset(float eventX, float eventY) {
        if (layout == null) {
            return Optional.empty();
        }
        // Padding is removed and the result truncated to whole pixels; points left of or above the
        // content area give empty.
        int contentX = (int) (eventX - paddingLeft);
        int contentY = (int) (eventY - paddingTop);
        if (contentX < 0 || contentY < 0) {
            return Optional.empty();
        }
        // The line box test below rejects points outside the line getLineForVertical picks, e.g.
        // contentX 250 on a line spanning 0 to 180 gives empty.
        int line = layout.getLineForVertical(contentY);
        float horizontal = contentX;
        if (horizontal < layout.getLineLeft(line)
                || horizontal > layout.getLineRight(line)
                || contentY < layout.getLineTop(line)
                || contentY > layout.getLineBottom(line)) {
            return Optional.empty();
        }
        int offset = layout.getOffsetForHorizontal(line, horizontal);

        return Optional.of(offset);
    }

    /**
     * Exports one immutable native region per interactive span with a valid range, holding its
     * label or text, its bounds, its position in interactiveSpans, this node's index and its span
     * id. Spans with a negative start or an empty range are skipped but still advance the position
     * counter, so exported positions match the array onTouch indexes.
     */
    @Override
    public List getSubPaintUnits(BoundsMessageImpl overallBounds) {
        List result = new ArrayList<>();
        Layout currentLayout = layout;
        ProtoClickSpan[] spans = interactiveSpans;

        if (currentLayout == null) {
            return result;
        }
        CharSequence layoutText = currentLayout.getText();
        if (!(layoutText instanceof Spanned) || spans == null) {
            return result;
        }

        int i = -1;
        Spanned spanned = (Spanned) layoutText;
        for (ProtoClickSpan span : spans) {
            ++i;
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            if (spanStart < 0 || spanEnd <= spanStart) {
                continue;
            }

            // Compute hit regions for the span
            Path pressTargetPath = new Path();
            // A span's bounds are the bounding box of its selection path in layout coordinates,
            // shifted by the overall bounds' left and top (the same offsets this method writes
            // those values to) and by this unit's position and padding. Example: a path box of 10
            // to 60 in x, overall left 100, unit left 20 and padding 8 give 138 to 188.
            currentLayout.getSelectionPath(spanStart, spanEnd, pressTargetPath);

            RectF bounds = new RectF();
            pressTargetPath.computeBounds(bounds, true);
            long overallAddress = overallBounds.address;
            bounds.offset(Memory.peekInt(overallAddress + 12L, false), Memory.peekInt(overallAddress + 16L, false));
            bounds.offset(left + paddingLeft, top + paddingTop);

            MutableMessage builder = new MutableMessage();
            // The span's label is used when present; otherwise the text it covers.
            CharSequence text = span.label;
            if (TextUtils.isEmpty(text)) {
                text = spanned.subSequence(spanStart, spanEnd).toString();
            }

            // Write the span text into the native message.
            if (builder.shared) {
                builder.shared = false;
                builder.copyMessage();
            }
            UpbField textField = MutableMessage.textField;
            textField.resolve(builder.message.address);
            // Strings are written as UTF-8 bytes into the message's arena, and the cached value is
            // cleared after each write.
            byte[] textBytes = text.toString().getBytes(StandardCharsets.UTF_8);
            UpbMessageValueUtils.jniCopyAndWriteByteArray(
                    builder.address + textField.offset, textBytes, textBytes.length, builder.message.arena.a);
            builder.cachedText = null;

            // Bounds message: each coordinate sets its has-bit and its value.
            BoundsMessageBuilder boundsMessageBuilder = new BoundsMessageBuilder();
            // Each bound is truncated toward zero to an int; has-bits 1, 2, 4 and 8 go with left,
            // top, right and bottom at offsets 12, 16, 20 and 24.
            int boundLeft = (int) bounds.left;
            if (boundsMessageBuilder.shared) {
                boundsMessageBuilder.shared = false;
                boundsMessageBuilder.copyMessage();
            }
            long leftHasBits = boundsMessageBuilder.message.address + 8L;
            Memory.pokeByte(leftHasBits, (byte) (Memory.peekByte(leftHasBits) | 1));
            Memory.pokeInt(boundsMessageBuilder.address + 12L, boundLeft, false);
            int boundTop = (int) bounds.top;
            if (boundsMessageBuilder.shared) {
                boundsMessageBuilder.shared = false;
                boundsMessageBuilder.copyMessage();
            }
            long topHasBits = boundsMessageBuilder.message.address + 8L;
            Memory.pokeByte(topHasBits, (byte) (Memory.peekByte(topHasBits) | 2));
            Memory.pokeInt(boundsMessageBuilder.address + 16L, boundTop, false);
            int boundRight = (int) bounds.right;
            if (boundsMessageBuilder.shared) {
                boundsMessageBuilder.shared = false;
                boundsMessageBuilder.copyMessage();
            }
            long rightHasBits = boundsMessageBuilder.message.address + 8L;
            Memory.pokeByte(rightHasBits, (byte) (Memory.peekByte(rightHasBits) | 4));
            Memory.pokeInt(boundsMessageBuilder.address + 20L, boundRight, false);
            int boundBottom = (int) bounds.bottom;
            if (boundsMessageBuilder.shared) {
                boundsMessageBuilder.shared = false;
                boundsMessageBuilder.copyMessage();
            }
            long bottomHasBits = boundsMessageBuilder.message.address + 8L;
            Memory.pokeByte(bottomHasBits, (byte) (Memory.peekByte(bottomHasBits) | 8));
            Memory.pokeInt(boundsMessageBuilder.address + 24L, boundBottom, false);
            if (boundsMessageBuilder.shared) {
                boundsMessageBuilder.copyMessage();
            } else {
                boundsMessageBuilder.shared = true;
            }
            // A freshly made message is never the one already stored, so bounds are always marked
            // changed here.
            BoundsMessageImpl boundsMessage = new BoundsMessageImpl(boundsMessageBuilder.message, 0);
            if (boundsMessage != builder.bounds) {
                builder.bounds = boundsMessage;
                builder.boundsChanged = true;
            }

            // Span index within this node
            CharSequence spanIndex = String.valueOf(i);
            if (builder.shared) {
                builder.shared = false;
                builder.copyMessage();
            }
            UpbField spanIndexField = MutableMessage.spanIndexField;
            spanIndexField.resolve(builder.message.address);
            byte[] spanIndexBytes = spanIndex.toString().getBytes(StandardCharsets.UTF_8);
            UpbMessageValueUtils.jniCopyAndWriteByteArray(
                    builder.address + spanIndexField.offset, spanIndexBytes, spanIndexBytes.length,
                    builder.message.arena.a);
            builder.cachedSpanIndex = null;

            // Index of this node
            CharSequence nodeIndex = String.valueOf(index);
            if (builder.shared) {
                builder.shared = false;
                builder.copyMessage();
            }
            UpbField nodeIndexField = MutableMessage.nodeIndexField;
            nodeIndexField.resolve(builder.message.address);
            byte[] nodeIndexBytes = nodeIndex.toString().getBytes(StandardCharsets.UTF_8);
            UpbMessageValueUtils.jniCopyAndWriteByteArray(
                    builder.address + nodeIndexField.offset, nodeIndexBytes, nodeIndexBytes.length,
                    builder.message.arena.a);
            builder.cachedNodeIndex = null;

            SubmessageBuilder interactionBuilder = new SubmessageBuilder();
            // The span id is narrowed to int and stored at offset 20 with has-bit 0x40.
            int spanId = (int) span.spanId;
            if (interactionBuilder.shared) {
                interactionBuilder.shared = false;
                interactionBuilder.copyMessage();
            }
            long interactionHasBits = interactionBuilder.message.address + 8L;
            Memory.pokeByte(interactionHasBits, (byte) (Memory.peekByte(interactionHasBits) | 0x40));
            Memory.pokeInt(interactionBuilder.address + 20L, spanId, false);
            if (interactionBuilder.shared) {
                interactionBuilder.copyMessage();
            } else {
                interactionBuilder.shared = true;
            }
            // Pending repeated entries of the interaction builder are carried into the new
            // message.
            SubmessageBaseMessage spanInter = new SubmessageBaseMessage(interactionBuilder.message);
            AtomicReference pendingList = interactionBuilder.pendingList;
            if (pendingList.get() != null) {
                spanInter.pendingList.set((ArrayList) pendingList.get());
            }
            if (spanInter != builder.interaction) {
                builder.interaction = spanInter;
                builder.interactionChanged = true;
            }

            if (builder.shared) {
                builder.copyMessage();
            } else {
                builder.shared = true;
            }
            // The region takes the builder's repeated values, bounds, interaction and attachment
            // with their changed flags, syncs them into the native message and is frozen before
            // being added.
            DirtyNode region = new DirtyNode(builder.message);
            ArrayList repeatedValues = builder.repeatedValues;
            if (repeatedValues != null) {
                region.repeatedValues = repeatedValues;
            }
            if (builder.bounds != null) {
                region.bounds = builder.bounds;
                region.boundsChanged = builder.boundsChanged;
            }
            if (builder.interaction != null) {
                region.interaction = builder.interaction;
                region.interactionChanged = builder.interactionChanged;
            }
            if (builder.attachment != null) {
                region.attachment = builder.attachment;
            }
            region.syncFields();
            region.makeImmutable();

            result.add(region);
        }

        return result;
    }

    /**
     * After the base update, the shadow comes from the message when its flag byte at offset 9 has
     * bit 0x20: radius, color and x and y offsets, each distance scaled by density and rounded
     * half away from zero. Example: radius 2.5 at density 1.5 gives 3.75, which rounds to 4. A
     * clear bit removes the shadow.
     */
    @Override
    public void applyUpdate(NativeNodeRef update) {
        super.applyUpdate(update);
        // Shadow values are read from the native update message when its shadow bit is set.
        if ((Memory.peekByte(update.address + 9L) & 0x20) != 0) {
            int strokeWidth =
                    (int)
                            ((Float.intBitsToFloat(
                                    Memory.peekInt(
                                            update.address + 80L, false)) * density)
                                    + ((Float.intBitsToFloat(
                                    Memory.peekInt(
                                            update.address + 80L, false)) * density)
                                    > 0
                                    ? 0.5D
                                    : -0.5D));

            int strokeColor =
                    Memory.peekInt(
                            update.address + 84L, false);
            int offsetX =
                    (int)
                            ((Float.intBitsToFloat(
                                    Memory.peekInt(
                                            update.address + 88L, false)) * density)
                                    + ((Float.intBitsToFloat(
                                    Memory.peekInt(
                                            update.address + 88L, false)) * density)
                                    > 0
                                    ? 0.5D
                                    : -0.5D));
            int offsetY =
                    (int)
                            ((Float.intBitsToFloat(
                                    Memory.peekInt(
                                            update.address + 92L, false)) * density)
                                    + ((Float.intBitsToFloat(
                                    Memory.peekInt(
                                            update.address + 92L, false)) * density)
                                    > 0
                                    ? 0.5D
                                    : -0.5D));

            // A radius that rounds to 0 or less makes setShadow drop the shadow.
            setShadow(strokeWidth, strokeColor, offsetX, offsetY);
        } else {
            shadow = null;
        }
    }

    /**
     * Keeps one ShadowRenderState, reused across updates, and drops it for a non-positive width.
     * drawLayout applies it on the next draw; nothing is invalidated here.
     */
    public void setShadow(float strokeWidth, int strokeColor, float offsetX, float offsetY) {
        if (strokeWidth > 0) {
            ShadowRenderState s = shadow;
            if (s == null) {
                s = new ShadowRenderState();
                shadow = s;
            }
            s.strokeWidth = strokeWidth;
            s.color = strokeColor;
            s.offsetX = offsetX;
            s.offsetY = offsetY;
        } else {
            shadow = null;
        }
    }

    /**
     * Image span drawables invalidate through here, which discards the recording so the next draw
     * rerecords it.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidateRenderNode();
    }

    /**
     * Releases transient state: the pending long press, the selection, in-flight image requests,
     * which are cleared and forgotten, and the background unit. The layout and render node are
     * kept.
     */
    @Override
    public void close() {
        if (longPressRunnable != null) {
            if (longPressView != null) {
                longPressView.removeCallbacks(longPressRunnable);
                longPressView = null;
            }
            longPressRunnable = null;
        }
        if (selectionController != null) {
            selectionController.reset();
        }
        // Cancel in-flight image requests.
        Set<Request> pending = ((LayoutSettings) requestTracker).pendingRequests;
        for (Request request : pending) {
            request.clear();
        }
        pending.clear();
        backgroundUnit = null;
    }

    /**
     * Draws the unit. On API 29 and later with a hardware canvas and a layout, the RenderNode is
     * brought up to date and replayed at left, top, the background unit follows when render-config
     * byte 67 is set, and the method returns. Without a usable display list it draws directly:
     * shape and highlight for animated units, the text at left plus padding, a second copy in
     * mode, the border, then the background unit.
     */
    @Override
    public void d(Canvas canvas) {
        Layout currentLayout = layout;
        if (mode != null && currentLayout != null) {
            currentLayout.getWidth();
        }
        if (Build.VERSION.SDK_INT >= 29
                && canvas.isHardwareAccelerated()
                && currentLayout != null) {
            updateRenderNode();
            RenderNode node = renderNode;
            if (node != null && node.hasDisplayList()) {
                if (Build.VERSION.SDK_INT >= 29
                        && canvas.isHardwareAccelerated()) {
                    canvas.translate(left, top);
                    canvas.drawRenderNode(node);
                    canvas.translate(-left, -top);
                }
                NestedMessageBuilder flags = FlagServices.renderConfig;
                if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 67L) != 0
                        && backgroundUnit != null) {
                    backgroundUnit.d(canvas);
                }
                return;
            }
        }
        int boundLeft = left;
        int boundTop = top;
        int boundRight = right;
        int boundBottom = bottom;
        if (animated) {
            if (shape != null) {
                shape.setBounds(boundLeft, boundTop, boundRight, boundBottom);
                shape.draw(canvas);
            }
            if (highlight != null) {
                highlight.setBounds(boundLeft, boundTop, boundRight, boundBottom);
                highlight.draw(canvas);
            }
        }
        if (currentLayout != null) {
            int tx = left + paddingLeft;
            int ty = top + paddingTop;
            if (tx != 0 || ty != 0) {
                canvas.translate(tx, ty);
                drawLayout(currentLayout, canvas);
                canvas.translate(-tx, -ty);
            } else {
                drawLayout(currentLayout, canvas);
            }
            // The second marquee copy sits one text width plus gap from the first, to the left for
            // RTL. With text 300, bounds 200, gap 8 and density 2 the shift is 316, so with left
            // 20 and padding 8 the copy is drawn at x 344, or at 28 − 316 = −288 for RTL.
            if (mode != null
                    && (currentLayout.getWidth() > right - left
                    || Memory.peekByte(mode.address + 9L) != 0)) {
                int mtx = currentLayout.getWidth();
                float velocity = Float.intBitsToFloat(
                        Memory.peekInt(
                                mode.address + (ModeBase.alternateLayout ? 24L : 28L), false));
                int displayWidth = right - left;
                int gap = mtx > displayWidth
                        ? (int) ((velocity * density) + ((velocity * density) > 0 ? 0.5 : -0.5))
                        : displayWidth - mtx;
                mtx += gap;
                mtx *= isRtl ? -1 : 1;
                mtx += left + paddingLeft;
                int mty = top + paddingTop;
                canvas.translate(mtx, mty);
                drawLayout(currentLayout, canvas);
                canvas.translate(-mtx, -mty);
            }
        }
        // The border is drawn over the text with the unit's bounds, ignoring padding.
        int borderBoundLeft = left;
        int borderBoundTop = top;
        int borderBoundRight = right;
        int borderBoundBottom = bottom;
        if (border != null) {
            border.boundLeft = borderBoundLeft;
            border.boundTop = borderBoundTop;
            border.boundRight = borderBoundRight;
            border.boundBottom = borderBoundBottom;
            border.draw(canvas);
        }
        NestedMessageBuilder flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 67L) != 0
                && backgroundUnit != null) {
            backgroundUnit.d(canvas);
        }
    }

    /**
     * Scheduling goes through the owner's r; with no owner the request is dropped.
     */
    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        PaintUnitOwner o = owner;
        if (o != null) {
            o.r(drawable, runnable, time);
        }
    }

    /**
     * Unscheduling goes through the owner's ea; without an owner nothing happens.
     */
    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        PaintUnitOwner o = owner;
        if (o != null) {
            o.ea(drawable, runnable);
        }
    }
}
