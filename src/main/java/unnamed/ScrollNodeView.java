/*
 * Hosts node-tree content inside a platform scroll container, either a vertical NestedScrollView
 * or a HorizontalScrollView, and reports scroll state and geometry back to the NodeTreeProcessor
 * as native-backed messages. rebuildScroller creates the scroller for the current axis, wraps
 * contentLayout in it and then calls applyProps to read lock, scrollability, overflow and
 * fading-edge settings from a ScrollProps. Child views and paint units go to contentLayout when it
 * exists, otherwise to this view itself. Scroll-state callbacks run the idle or active commands
 * from pendingProps with a payload built by computeLayoutBounds. requestLayout2 reports the last
 * scroll position and resets the view, and two render-config flag bytes choose which state
 * survives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Acts as its own scroll-state listener (onStateChanged) and as the runtime that buildScrollInfo
 * and the accessibility helper work against.
 */
public final class ScrollNodeView extends ElementsView3 implements ScrollStateListener3, ElementsRuntime {

    /**
     * Inner layout that receives the node children and paint units. When it is non-null, nearly
     * every child or paint-unit method below goes to it instead of to this view.
     */
    MeasuredNodeTreeView contentLayout;
    /**
     * Selects which of the two scroller fields is live. Each axis-dependent method reads only the
     * matching field.
     */
    boolean vertical;
    NestedScrollView verticalScroller;
    HorizontalScrollView horizontalScroller;
    /**
     * Pixel sizes that requestLayout2 resets to 0, under the same flag that also resets
     * lastScrollPosition.
     */
    public int cachedWidth;
    public int cachedHeight;
    public boolean isScrollLocked;
    public boolean isScrollable;
    /**
     * Result of the mapping in applyProps: stored values 0, 1, 2, 3 give 1, 2, 1, 0, and any other
     * value gives 1.
     */
    public int overflowMode;
    /**
     * ScrollProps last applied; shouldDispatchScrollEvents, onPressedChanged and onStateChanged
     * read it, and requestLayout2 clears it.
     */
    ScrollProps pendingProps;
    /**
     * Created lazily by applyProps once a fading-edge spec exists, then reused across rebuilds and
     * attach/detach.
     */
    ScrollEdgeController edgeController;
    /**
     * Created lazily by bindRenderer or dispatchHoverEvent; it holds the hover and accessibility
     * renderer state.
     */
    private ElementsWrapperHolder hoverHelper;
    /**
     * Guards requestLayout so that only the call that moves it from false to true posts a layout
     * pass.
     */
    public final AtomicBoolean layoutPending = new AtomicBoolean(false);
    /**
     * Scroll offset in pixels along the active axis, recorded on each non-idle state change; -1
     * means nothing has been recorded since the last reset.
     */
    public final AtomicInteger lastScrollPosition = new AtomicInteger(-1);
    private final Context context;
    public final float density;

    public ScrollNodeView(Context context, NodeTreeProcessor processor) {
        super(processor);
        this.context = context;
        // Display density taken once from the processor's services. Every pixel-to-dip division
        // and dip-to-pixel multiplication in this class uses this cached value.
        density = processor.l().a();
    }

    /**
     * Builds the message sent with scroll events and node style. It has one extension carrying the
     * scroll position, content size and scroll offset, and one carrying the view, parent and
     * window rectangles. Every value is converted from pixels to dip by dividing by density.
     */
    private final FreshMessage computeLayoutBounds(View view, PositionMessage position) {
        // The measured content is contentLayout when present; otherwise it is the first child of
        // the live scroller, and it stays null when that scroller is absent or empty.
        View childView = this.contentLayout;
        if (childView == null) {
            NestedScrollView verticalView;
            if (this.vertical && (verticalView = this.verticalScroller) != null && verticalView.getChildCount() > 0) {
                childView = this.verticalScroller.getChildAt(0);
            } else if (!this.vertical) {
                HorizontalScrollView horizontalView = this.horizontalScroller;
                if (horizontalView != null && horizontalView.getChildCount() > 0) {
                    childView = this.horizontalScroller.getChildAt(0);
                }
            }
        }

        // Size of the scrolled content.
        FreshListMessage widthMessage = new FreshListMessage();
        float parentWidth = 0.0F;
        // A missing content child gives zero size. Example: a 720 px wide child at density 2.0 is
        // written as 360 dip.
        float childWidthDip = childView != null ? childView.getWidth() / this.density : 0.0F;
        // Copy-on-write: a message marked shared is copied before any write, so a built instance
        // is never mutated. The same guard comes before every field write below.
        if (widthMessage.shared) {
            widthMessage.shared = false;
            widthMessage.copyMessage();
        }
        long writeAddr = widthMessage.message.a + 8L;
        // Sets bit 0x1 in the byte at offset 8 before writing the width as raw float bits at
        // offset 12; the height below uses bit 0x2 and offset 16.
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(widthMessage.pointer + 12L, Float.floatToRawIntBits(childWidthDip), false);
        float childHeightDip = childView != null ? childView.getHeight() / this.density : 0.0F;
        if (widthMessage.shared) {
            widthMessage.shared = false;
            widthMessage.copyMessage();
        }
        writeAddr = widthMessage.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(widthMessage.pointer + 16L, Float.floatToRawIntBits(childHeightDip), false);
        SubMessage2 childWidthBounds = widthMessage.takeFresh();

        // In right-to-left layouts the horizontal offset is measured from the other edge.
        float scrollX = view.getLayoutDirection() == 0
                ? Float.intBitsToFloat(Memory.peekInt(position.pointer + 12L, false))
                : Float.intBitsToFloat(Memory.peekInt(childWidthBounds.pointer + 12L, false))
                - view.getMeasuredWidth() / this.density
                - Float.intBitsToFloat(Memory.peekInt(position.pointer + 12L, false));

        SyncedMessage offsetMessage = new SyncedMessage();
        // The changed flags are raised only when the reference differs, so a later copy carries
        // over only the fields that were actually set.
        if (position != offsetMessage.position) {
            offsetMessage.position = position;
            offsetMessage.positionChanged = true;
        }
        if (childWidthBounds != offsetMessage.contentSize) {
            offsetMessage.contentSize = childWidthBounds;
            offsetMessage.contentSizeChanged = true;
        }
        if (offsetMessage.shared) {
            offsetMessage.shared = false;
            offsetMessage.copyMessage();
        }
        writeAddr = offsetMessage.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 4));
        // The offset field's slot depends on SyncedMessage.alternateLayout: 20 normally, 12 in the
        // alternate layout. The presence bit is 0x4 in both cases.
        int fieldOffset = !SyncedMessage.alternateLayout ? 20 : 12;
        Memory.pokeInt(offsetMessage.pointer + fieldOffset, Float.floatToRawIntBits(scrollX), false);
        // Building marks the message shared, or copies it if it was already shared, so the builder
        // can't write into the instance handed to the extension.
        if (offsetMessage.shared) {
            offsetMessage.copyMessage();
        } else {
            offsetMessage.shared = true;
        }
        ExtensionMessage6 offsetExtension = new ExtensionMessage6(offsetMessage.message);
        // Copies only the non-null sub-messages and their changed flags into the extension, then
        // syncs both into its native storage.
        if (offsetMessage.position != null) {
            offsetExtension.position = offsetMessage.position;
            offsetExtension.positionChanged = offsetMessage.positionChanged;
        }
        if (offsetMessage.contentSize != null) {
            offsetExtension.contentSize = offsetMessage.contentSize;
            offsetExtension.contentSizeChanged = offsetMessage.contentSizeChanged;
        }
        offsetExtension.syncPosition();
        offsetExtension.syncContentSize();

        // The view's origin comes from its location in the enclosing container when one is found
        // and the view is attached; otherwise it is summed as an offset up the hierarchy.
        ViewTreeHost viewTreeHost = ViewOffsets.findContainer(view);
        Point viewPosition;
        if (viewTreeHost != null && view.isAttachedToWindow()) {
            viewPosition = ViewOffsets.locationInContainer(view, viewTreeHost);
        } else {
            viewPosition = ViewOffsets.offsetToContainer(view);
        }
        Point parentPos = new Point(0, 0);
        ViewParent vParent = view.getParent();
        float parentHeight;
        // A parent that is not a View, or no parent, leaves parent size 0 and origin (0, 0).
        if (vParent instanceof View) {
            View parentView = (View) vParent;
            parentWidth = parentView.getWidth();
            parentHeight = parentView.getHeight();
            ViewTreeHost parentContainer = ViewOffsets.findContainer(parentView);
            parentPos = parentContainer != null && parentView.isAttachedToWindow()
                    ? ViewOffsets.locationInContainer(parentView, parentContainer)
                    : ViewOffsets.offsetToContainer(parentView);
        } else {
            parentHeight = 0.0F;
        }
        Rect visibleRect = new Rect();
        // Visible display frame of the window in pixels; only its size is sent, and the window
        // rectangle gets no origin.
        view.getWindowVisibleDisplayFrame(visibleRect);
        DirtyFlagMessageV2 bounds = new DirtyFlagMessageV2();

        // Bounds of the view itself.
        RectMessageBuilder boundsSub = new RectMessageBuilder();
        FreshListMessage widthSub = new FreshListMessage();
        float viewWidth = view.getMeasuredWidth();
        float density = this.density;
        if (widthSub.shared) {
            widthSub.shared = false;
            widthSub.copyMessage();
        }
        float viewWidthNormalized = viewWidth / density;
        writeAddr = widthSub.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(widthSub.pointer + 12L, Float.floatToRawIntBits(viewWidthNormalized), false);
        float viewHeightNormalized = view.getMeasuredHeight() / density;
        if (widthSub.shared) {
            widthSub.shared = false;
            widthSub.copyMessage();
        }
        writeAddr = widthSub.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(widthSub.pointer + 16L, Float.floatToRawIntBits(viewHeightNormalized), false);
        SubMessage2 viewSize = widthSub.takeFresh();
        // Each rectangle is assembled from a size message and an origin message, with changed
        // flags set on the same reference-inequality rule.
        if (viewSize != boundsSub.size) {
            boundsSub.size = viewSize;
            boundsSub.sizeChanged = true;
        }
        LazyMessage2 viewOrigin = new LazyMessage2();
        float viewXDip = viewPosition.x / density;
        if (viewOrigin.shared) {
            viewOrigin.shared = false;
            viewOrigin.copyMessage();
        }
        writeAddr = viewOrigin.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(viewOrigin.pointer + 12L, Float.floatToRawIntBits(viewXDip), false);
        float viewYDip = viewPosition.y / density;
        if (viewOrigin.shared) {
            viewOrigin.shared = false;
            viewOrigin.copyMessage();
        }
        writeAddr = viewOrigin.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(viewOrigin.pointer + 16L, Float.floatToRawIntBits(viewYDip), false);
        PositionMessage viewOriginMessage = viewOrigin.getBuilder();
        if (viewOriginMessage != boundsSub.origin) {
            boundsSub.origin = viewOriginMessage;
            boundsSub.originChanged = true;
        }
        // The view rectangle is stored in the bounds message's view slot; the parent and window
        // rectangles below fill the other two slots.
        RectMessage viewRect = boundsSub.toImmutable();
        if (viewRect != bounds.viewBounds) {
            bounds.viewBounds = viewRect;
            bounds.viewBoundsChanged = true;
        }

        // Bounds of the parent view.
        RectMessageBuilder parentWidthSub = new RectMessageBuilder();
        FreshListMessage parentSize = new FreshListMessage();
        // Parent size and origin go through the same pixel-to-dip conversion and presence bits 0x1
        // and 0x2 as the view's own.
        float parentWidthNormalized = parentWidth / density;
        if (parentSize.shared) {
            parentSize.shared = false;
            parentSize.copyMessage();
        }
        writeAddr = parentSize.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(parentSize.pointer + 12L, Float.floatToRawIntBits(parentWidthNormalized), false);
        float parentHeightNormalized = parentHeight / density;
        if (parentSize.shared) {
            parentSize.shared = false;
            parentSize.copyMessage();
        }
        writeAddr = parentSize.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(parentSize.pointer + 16L, Float.floatToRawIntBits(parentHeightNormalized), false);
        SubMessage2 parentbounds = parentSize.takeFresh();
        if (parentbounds != parentWidthSub.size) {
            parentWidthSub.size = parentbounds;
            parentWidthSub.sizeChanged = true;
        }
        LazyMessage2 parentPosDipOrigin = new LazyMessage2();
        float parentOriginXNormalized = parentPos.x / density;
        if (parentPosDipOrigin.shared) {
            parentPosDipOrigin.shared = false;
            parentPosDipOrigin.copyMessage();
        }
        writeAddr = parentPosDipOrigin.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(parentPosDipOrigin.pointer + 12L, Float.floatToRawIntBits(parentOriginXNormalized), false);
        float parentOriginYNormalized = parentPos.y / density;
        if (parentPosDipOrigin.shared) {
            parentPosDipOrigin.shared = false;
            parentPosDipOrigin.copyMessage();
        }
        writeAddr = parentPosDipOrigin.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(parentPosDipOrigin.pointer + 16L, Float.floatToRawIntBits(parentOriginYNormalized), false);
        PositionMessage parentPosDipOrigin2 = parentPosDipOrigin.getBuilder();
        if (parentPosDipOrigin2 != parentWidthSub.origin) {
            parentWidthSub.origin = parentPosDipOrigin2;
            parentWidthSub.originChanged = true;
        }
        RectMessage parentRect = parentWidthSub.toImmutable();
        if (parentRect != bounds.parentBounds) {
            bounds.parentBounds = parentRect;
            bounds.parentBoundsChanged = true;
        }

        // Visible display frame of the window.
        RectMessageBuilder visibleRectSub = new RectMessageBuilder();
        FreshListMessage visibleRectWidth = new FreshListMessage();
        float rectWidthNormalized = visibleRect.width() / density;
        if (visibleRectWidth.shared) {
            visibleRectWidth.shared = false;
            visibleRectWidth.copyMessage();
        }
        writeAddr = visibleRectWidth.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(visibleRectWidth.pointer + 12L, Float.floatToRawIntBits(rectWidthNormalized), false);
        float rectHeightNormalized = visibleRect.height() / density;
        if (visibleRectWidth.shared) {
            visibleRectWidth.shared = false;
            visibleRectWidth.copyMessage();
        }
        writeAddr = visibleRectWidth.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(visibleRectWidth.pointer + 16L, Float.floatToRawIntBits(rectHeightNormalized), false);
        SubMessage2 visibleRectbounds = visibleRectWidth.takeFresh();
        if (visibleRectbounds != visibleRectSub.size) {
            visibleRectSub.size = visibleRectbounds;
            visibleRectSub.sizeChanged = true;
        }
        RectMessage windowRect = visibleRectSub.toImmutable();
        if (windowRect != bounds.windowBounds) {
            bounds.windowBounds = windowRect;
            bounds.windowBoundsChanged = true;
        }
        // Same seal-on-build step as the offset message before wrapping bounds in its extension.
        if (bounds.shared) {
            bounds.copyMessage();
        } else {
            bounds.shared = true;
        }
        ChildExtensionMessage boundsExtension = new ChildExtensionMessage(bounds.message);
        if (bounds.viewBounds != null) {
            boundsExtension.viewBounds = bounds.viewBounds;
            boundsExtension.viewBoundsChanged = bounds.viewBoundsChanged;
        }
        if (bounds.parentBounds != null) {
            boundsExtension.parentBounds = bounds.parentBounds;
            boundsExtension.parentBoundsChanged = bounds.parentBoundsChanged;
        }
        if (bounds.windowBounds != null) {
            boundsExtension.windowBounds = bounds.windowBounds;
            boundsExtension.windowBoundsChanged = bounds.windowBoundsChanged;
        }
        // Native storage is synced for parent, view and window bounds before the extension is
        // attached to the result.
        boundsExtension.syncParentBounds();
        boundsExtension.syncViewBounds();
        boundsExtension.syncWindowBounds();

        // The result carries only the two extensions, each set after the copy-on-write check.
        FreshMessage result = new FreshMessage();
        ExtensionField offsetField = ExtensionMessage6.factory;
        if (result.shared) {
            result.shared = false;
            result.copyMessage();
        }
        result.setExtension(offsetField, offsetExtension);
        ExtensionField boundsField = ChildExtensionMessage.extensionType;
        if (result.shared) {
            result.shared = false;
            result.copyMessage();
        }
        result.setExtension(boundsField, boundsExtension);
        return result;
    }

    /**
     * Returns true when any idle or active command exists, either as a cached field or as bit 0x40
     * or 0x80 in the byte at offset 8. Without a command, it is true only when render-config byte
     * 84 is non-zero and the view is pressed.
     */
    private final boolean shouldDispatchScrollEvents(ScrollProps props) {
        ScrollCommand idleCommand = props.idleCommand;
        boolean shouldDispatchScrollEvents = true;
        if (idleCommand == null && (Memory.peekByte(props.pointer + 8L) & 0x40) == 0 && props.activeCommand == null
                && (Memory.peekByte(props.pointer + 8L) & 0x80) == 0) {
            NestedMessageBuilder config = FlagServices.renderConfig;
            // FlagServices.renderConfig may still be null here, in which case the config is obtained through
            // FlagServices.getRenderConfig().
            if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 84L) == 0 || !this.pressed) {
                shouldDispatchScrollEvents = false;
            }
        }
        return shouldDispatchScrollEvents;
    }

    /**
     * Returns null while the live scroller is missing. Otherwise it reports the scroller's current
     * scroll offset in dip together with the full bounds payload.
     */
    @Override
    public final FreshMessage getNodeStyle() {
        View scroller;
        if (vertical) {
            scroller = this.verticalScroller;
        } else {
            scroller = this.horizontalScroller;
        }
        FreshMessage nodeStyle;
        if (scroller == null) {
            nodeStyle = null;
        } else {
            LazyMessage2 scrollPosition = new LazyMessage2();
            // Example: scrollX 300 px at density 3.0 is written as 100 dip at offset 12 with
            // presence bit 0x1; scrollY goes to offset 16 with bit 0x2.
            float scrollX = scroller.getScrollX();
            float density = this.density;
            if (scrollPosition.shared) {
                scrollPosition.shared = false;
                scrollPosition.copyMessage();
            }
            float scrollXDip = scrollX / density;
            long writeAddr = scrollPosition.message.a + 8L;
            Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
            Memory.pokeInt(scrollPosition.pointer + 12L, Float.floatToRawIntBits(scrollXDip), false);
            float scrollYDip = scroller.getScrollY() / density;
            if (scrollPosition.shared) {
                scrollPosition.shared = false;
                scrollPosition.copyMessage();
            }
            writeAddr = scrollPosition.message.a + 8L;
            Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
            Memory.pokeInt(scrollPosition.pointer + 16L, Float.floatToRawIntBits(scrollYDip), false);
            nodeStyle = computeLayoutBounds(scroller, scrollPosition.getBuilder());
        }
        return nodeStyle;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        // API 29 and later sets all four edges in one call; older releases set each edge
        // separately.
        if (Build.VERSION.SDK_INT >= 29) {
            xta$$ExternalSyntheticApiModelOutline0.m(this, left, top, right, bottom);
        } else {
            setLeft(left);
            setTop(top);
            setRight(right);
            setBottom(bottom);
        }
        measureContent(right - left, bottom - top);
    }

    /**
     * Reports the last recorded scroll position to the processor and then tears down per-binding
     * state. Render-config flags decide which state is kept.
     */
    @Override
    public final void requestLayout2() {
        AtomicInteger scrollPosition = this.lastScrollPosition;
        int lastScrollPos = scrollPosition.get();
        // The position goes into a NodeSpec with bit 0x1 of bitField0 set; the value is -1 if no
        // scroll state change has been recorded.
        SecondaryExtensionBuilder specBuilder = (SecondaryExtensionBuilder) NodeSpec.DEFAULT_INSTANCE.createBuilder();
        specBuilder.copyOnWrite();
        NodeSpec instance = (NodeSpec) specBuilder.instance;
        instance.bitField0 |= 1;
        instance.scrollPosition = lastScrollPos;
        NodeSpec spec = (NodeSpec) specBuilder.build();
        NodeTreeProcessor hook = this.processor;
        if (hook != null) {
            ExtensionRootBuilder rootBuilder = (ExtensionRootBuilder) ExtensionRoot.DEFAULT_INSTANCE.createBuilder();
            ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(NodeSpec.scrollExtension);
            // The extension must belong to ExtensionRoot; otherwise setting it would write into
            // the wrong message type, so the mismatch throws.
            if (extension.containingDefault != rootBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            rootBuilder.copyOnWrite();
            rootBuilder.ensureExtensionsMutable().setField(extension.descriptor, extension.toFieldSetType(spec));
            hook.y(this, (ExtensionRoot) rootBuilder.build());
        }
        NestedMessageBuilder renderConfig = FlagServices.renderConfig;
        // When byte 84 is set, the scroll position and cached sizes are reset, so the next binding
        // starts from -1 and zero sizes.
        if (Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 84L) != 0) {
            scrollPosition.set(-1);
            cachedHeight = 0;
            cachedWidth = 0;
        }
        // Clears the fading-edge parameters and unbinds the scroller; the controller object itself
        // is kept for reuse.
        ScrollEdgeController controller = this.edgeController;
        if (controller != null) {
            controller.setParams(null, !vertical);
            this.edgeController.detachCurrentView();
        }
        NestedMessageBuilder contentConfig = FlagServices.renderConfig;
        // With byte 46 set, the content layout and scrollers are kept and the content gets its own
        // layout reset; otherwise all three references are dropped and rebuildScroller creates new
        // ones.
        if (Memory.peekByte((contentConfig == null ? FlagServices.getRenderConfig() : contentConfig).address + 46L) != 0) {
            ElementsView3 content = this.contentLayout;
            if (content != null) {
                content.requestLayout2();
            }
        } else {
            this.contentLayout = null;
            verticalScroller = null;
            horizontalScroller = null;
        }
        // Cleared before the superclass reset, so scroll callbacks no longer find commands from
        // the old props.
        pendingProps = null;
        super.requestLayout2();
    }

    @Override
    public final void attachTree(NodeTreeProcessor processor) {
        this.processor = processor;
        services = processor.l();
        ElementsView3 correction = this.contentLayout;
        if (correction != null) {
            correction.processor = processor;
            correction.services = processor.l();
        }
    }

    @Override
    public final void setDirection(int nodeId) {
        // The node id is mirrored onto contentLayout so that events from either view refer to the
        // same node.
        this.nodeId = nodeId;
        ElementsView3 correction = this.contentLayout;
        if (correction != null) {
            correction.nodeId = nodeId;
        }
    }

    /**
     * Returns the live scroller for the current axis, which may be null before rebuildScroller
     * runs.
     */
    @Override
    public final View detachPaintUnits() {
        return vertical ? verticalScroller : horizontalScroller;
    }

    /**
     * Builds the event payload for scroll commands: placeholder key and id of -1, density 1.0,
     * init bits 7, a supplier of the view, and the bounds message for the view's current scroll
     * offset in dip.
     */
    public final GestureResult buildScrollInfo(View view) {
        EventDataBuilder builder = new EventDataBuilder();
        builder.displayDensity = 1.0F;
        builder.viewKey = -1;
        builder.nodeId = -1;
        builder.initBits = 7;
        builder.viewSupplier = view == null ? null : Suppliers.ofInstance(view);
        LazyMessage2 scrollPosition = new LazyMessage2();
        float scrollX = view.getScrollX();
        float density = this.density;
        if (scrollPosition.shared) {
            scrollPosition.shared = false;
            scrollPosition.copyMessage();
        }
        float scrollXDip = scrollX / density;
        long writeAddr = scrollPosition.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 1));
        Memory.pokeInt(scrollPosition.pointer + 12L, Float.floatToRawIntBits(scrollXDip), false);
        float scrollYDip = view.getScrollY() / density;
        if (scrollPosition.shared) {
            scrollPosition.shared = false;
            scrollPosition.copyMessage();
        }
        writeAddr = scrollPosition.message.a + 8L;
        Memory.pokeByte(writeAddr, (byte) (Memory.peekByte(writeAddr) | 2));
        Memory.pokeInt(scrollPosition.pointer + 16L, Float.floatToRawIntBits(scrollYDip), false);
        builder.senderState = computeLayoutBounds(view, scrollPosition.getBuilder()).takeFresh();
        return builder.build();
    }

    @Override
    public final void addView(View view, int index) {
        MeasuredNodeTreeView content = this.contentLayout;
        if (content != null) {
            content.addView(view, index);
        } else {
            super.addView(view, index);
        }
    }

    /**
     * Reads scroll settings from the native ScrollProps record: lock from byte 11, scrollable from
     * byte 10, overflow from an int at offset 36 or 16. It then creates, updates or clears the
     * fading-edge controller.
     */
    final void applyProps(ScrollProps pendingProps) {
        long pointer = pendingProps.pointer;
        this.isScrollLocked = Memory.peekByte(11L + pointer) != 0;
        isScrollable = Memory.peekByte(10L + pointer) != 0;
        boolean alternateLayout = ScrollPropsLayout.alternateLayout;
        int storedMode = Memory.peekInt(pointer + (!alternateLayout ? 36L : 16L), false);
        int horizontalMode = 2;
        int justification;
        // Unknown stored values fall back to justification 1, the same as a stored 0.
        if (storedMode != 0) {
            if (storedMode != 1) {
                if (storedMode != 2) {
                    if (storedMode != 3) {
                        justification = 0;
                    } else {
                        justification = 4;
                    }
                } else {
                    justification = 3;
                }
            } else {
                justification = 2;
            }
        } else {
            justification = 1;
        }
        if (justification == 0) {
            justification = 1;
        }
        // Maps the stored value to the overflow mode used by the view.
        overflowMode = --justification != 1 ? justification != 3 ? 1 : 0 : horizontalMode;
        float density = this.density;
        MessageImpl6 fadeMessage;
        // No fade message exists when neither the cached field nor bit 0x4 of byte 9 is set.
        if (pendingProps.fadingEdge == null && (Memory.peekByte(pendingProps.pointer + 9L) & 4) == 0) {
            fadeMessage = null;
        } else {
            // Lazily wraps the native sub-message. Its pointer is read as 8 or 4 bytes depending
            // on UnsafeMemory.c, from offset 44 or 72 depending on the layout variant, and it
            // shares the props' arena.
            if (pendingProps.fadingEdge == null && (Memory.peekByte(pendingProps.pointer + 9L) & 4) != 0) {
                int fieldOffset = !alternateLayout ? 44 : 72;
                UpbMiniTable miniTable = MiniTableHolder7.miniTable10;
                long address = pendingProps.pointer + fieldOffset;
                long messagePointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = pendingProps.message.c;
                UpbMessage message = new UpbMessage(messagePointer, miniTable, arena);
                pendingProps.fadingEdge = new MessageImpl6(message);
            }
            // Falls back to the default instance when presence is flagged but no wrapper was
            // stored.
            fadeMessage = pendingProps.fadingEdge == null ? EmptyHolder62.defaultInstance6 : pendingProps.fadingEdge;
        }
        // Converts the fade description to pixel parameters; a null result means no fading edge is
        // wanted.
        FadeParams2 fadeSpec = DimensionUnitConverter.b(density, fadeMessage);
        FrameLayout scrollView;
        if (vertical) {
            scrollView = this.verticalScroller;
        } else {
            scrollView = horizontalScroller;
        }
        ScrollEdgeController fadeController = this.edgeController;
        if (fadeSpec != null) {
            if (fadeController == null) {
                FadeEffectApplier effectApplier = new FadeEffectApplier();
                fadeController = new ScrollEdgeController(false, true, effectApplier);
                this.edgeController = fadeController;
            }
            // The horizontal flag is the inverse of vertical. The controller binds only if a
            // scroller already exists; onAttachedToWindow binds it again later.
            fadeController.setParams(fadeSpec, !vertical);
            if (scrollView != null) {
                this.edgeController.bindView(scrollView, false);
            }
        } else if (fadeController != null && fadeController.hasParams()) {
            this.edgeController.setParams(null, !vertical);
            this.edgeController.detachCurrentView();
        }
    }

    @Override
    public final void onPressedChanged() {
        NestedMessageBuilder config = FlagServices.renderConfig;
        if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 84L) != 0) {
            ScrollProps props = this.pendingProps;
            if (props != null) {
                ScrollNodeView listener;
                // A null listener stops scroll-state callbacks on whichever touch-tracking
                // scroller exists.
                if (!shouldDispatchScrollEvents(props)) {
                    listener = null;
                } else {
                    listener = this;
                }
                NestedScrollView verticalView = this.verticalScroller;
                if (verticalView instanceof TouchTrackingNestedScrollView) {
                    ((TouchTrackingNestedScrollView) verticalView).setScrollStateListener(listener);
                }
                HorizontalScrollView horizontalView = this.horizontalScroller;
                if (horizontalView instanceof TouchTrackingHorizontalScrollView) {
                    ((TouchTrackingHorizontalScrollView) horizontalView).setScrollStateListener(listener);
                }
            }
        }
    }

    /**
     * Calls the superclass dispatchDraw directly, bypassing this class's fading-edge path.
     */
    public final void drawSuper(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Measures the scroller EXACTLY to the given size minus padding and places it inside the
     * padding. Negative inner sizes, a missing scroller or no children skip the pass.
     */
    public final void measureContent(int width, int height) {
        View scrollView;
        if (vertical) {
            scrollView = this.verticalScroller;
        } else {
            scrollView = horizontalScroller;
        }
        if (scrollView != null && getChildCount() != 0) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int contentWidth = width - paddingLeft - getPaddingRight();
            int contentHeight = height - paddingTop - getPaddingBottom();
            if (contentWidth >= 0 && contentHeight >= 0) {
                // Example: width 500 with 16 px padding on each side measures the scroller at
                // exactly 468 px and lays it out from 16 to 484.
                scrollView.measure(View.MeasureSpec.makeMeasureSpec(contentWidth, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(contentHeight, 1073741824));
                scrollView.layout(paddingLeft, paddingTop, contentWidth + paddingLeft, contentHeight + paddingTop);
            }
        }
    }

    @Override
    public final void requestVirtualFocus(int index) {
        MeasuredNodeTreeView content = this.contentLayout;
        if (content != null) {
            content.removeViewAt(index);
        } else {
            removeViewAt(index);
        }
    }

    @Override
    public final void setVirtualParent(View view) {
        MeasuredNodeTreeView content = this.contentLayout;
        if (content != null) {
            content.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    /**
     * Replaces the scroller for the current axis, moves the content layout into it, applies any
     * fixed content size and scroll callbacks, and finally calls applyProps.
     */
    public final void rebuildScroller(ScrollProps pendingProps) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        byte reuseContent = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 46L);
        ScrollCommand scrollCommand = null;
        // With render-config byte 46 set, both scrollers are removed and their fields nulled;
        // otherwise only the current axis's scroller is detached and its field stays set until
        // reassigned below.
        if (reuseContent != 0) {
            NestedScrollView verticalView = this.verticalScroller;
            if (verticalView != null) {
                super.removeView(verticalView);
                this.verticalScroller = null;
            }
            HorizontalScrollView horizontalView = this.horizontalScroller;
            if (horizontalView != null) {
                super.removeView(horizontalView);
                this.horizontalScroller = null;
            }
        } else {
            FrameLayout scrollView;
            if (this.vertical) {
                scrollView = this.verticalScroller;
            } else {
                scrollView = this.horizontalScroller;
            }
            if (scrollView != null) {
                super.removeView(scrollView);
            }
        }
        MeasuredNodeTreeView content = this.contentLayout;
        if (content == null) {
            (this.contentLayout = new MeasuredNodeTreeView(Objects.requireNonNull(processor))).nodeId = nodeId;
        } else {
            // A view can have only one parent, so the content is detached from its previous
            // scroller before being added to the new one.
            ViewParent parent = content.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.contentLayout);
            }
        }
        setFocusable(true);
        // Content defaults to WRAP_CONTENT in both directions unless a content size overrides it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
        // A content size, present as a cached field or bit 0x4 of byte 8, pins the content to
        // fixed pixel dimensions.
        if (pendingProps.contentSize != null || (Memory.peekByte(pendingProps.pointer + 8L) & 4) != 0) {
            MeasuredNodeTreeView layout = this.contentLayout;
            if (layout != null) {
                layout.fixedSize = true;
                ContentSizeMessage size = pendingProps.getContentSize();
                // Dimensions of 0.5 dip or less are ignored. Others are scaled by density and
                // rounded half away from zero, e.g. 100.3 dip × 2.5 = 250.75 → 251 px.
                if (Float.intBitsToFloat(Memory.peekInt(size.pointer + 12L, false)) > 0.5) {
                    float widthVal = Float.intBitsToFloat(Memory.peekInt(size.pointer + 12L, false)) * density;
                    double widthF = widthVal;
                    params.width = (int) (widthVal > 0.0F ? widthF + 0.5 : widthF + -0.5);
                    layout.fixedWidth = params.width;
                }
                if (Float.intBitsToFloat(Memory.peekInt(size.pointer + 16L, false)) > 0.5) {
                    float heightVal = Float.intBitsToFloat(Memory.peekInt(size.pointer + 16L, false)) * density;
                    double heightF = heightVal;
                    params.height = (int) (heightVal > 0.0F ? heightF + 0.5 : heightF + -0.5);
                    layout.fixedHeight = params.height;
                }
            }
        }
        if (this.vertical) {
            Context context = this.context;
            TouchTrackingNestedScrollView scroller = new TouchTrackingNestedScrollView(context);
            // fillViewport lets content shorter than the viewport stretch to fill it;
            // requestLayout is called only when the value actually changes.
            if (!scroller.fillViewport) {
                scroller.fillViewport = true;
                scroller.requestLayout();
            }
            // Clipping to the scroller's bounds outline keeps scrolled content inside the
            // scroller's frame.
            scroller.setClipToOutline(true);
            scroller.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            MeasuredNodeTreeView layout = this.contentLayout;
            if (layout != null) {
                scroller.addView(layout, params);
            }
            // The scroll command is taken when cached or flagged by bit 0x20 of byte 8, and is
            // null otherwise.
            ScrollCommand verticalCommand = pendingProps.scrollCommand != null
                    || (Memory.peekByte(pendingProps.pointer + 8L) & 0x20) != 0
                    ? pendingProps.getScrollCommand() : scrollCommand;
            scroller.scrollCallback = new NestedScrollCallback2(this, verticalCommand);
            if (shouldDispatchScrollEvents(pendingProps)) {
                scroller.setScrollStateListener(this);
            }
            this.verticalScroller = scroller;
            // The scroller goes at index 0 with MATCH_PARENT, beneath any other direct children;
            // measureContent then sizes it exactly.
            super.addView(scroller, 0, new ViewGroup.LayoutParams(-1, -1));
        } else {
            if (pendingProps.scrollCommand != null || (Memory.peekByte(pendingProps.pointer + 8L) & 0x20) != 0) {
                scrollCommand = pendingProps.getScrollCommand();
            }
            Context context = this.context;
            TouchTrackingHorizontalScrollView scroller = new TouchTrackingHorizontalScrollView(context);
            scroller.setFillViewport(true);
            scroller.setClipToOutline(true);
            scroller.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            MeasuredNodeTreeView layout = this.contentLayout;
            if (layout != null) {
                scroller.addView(layout, params);
            }
            // The horizontal scroller reports scroll changes through a scroll-change listener,
            // where the vertical one uses a scroll callback field.
            scroller.setOnScrollChangeListener(new HorizontalLayoutListener(this, scrollCommand));
            if (shouldDispatchScrollEvents(pendingProps)) {
                scroller.setScrollStateListener(this);
            }
            this.horizontalScroller = scroller;
            super.addView(scroller, 0, new ViewGroup.LayoutParams(-1, -1));
        }
        // applyProps runs after the new scroller is assigned, so the fading-edge controller binds
        // to the new scroller.
        applyProps(pendingProps);
    }

    @Override
    public final boolean isPaintingEnabled() {
        return true;
    }

    @Override
    public final void bindRenderer(ChildAttacher childAttacher, ChildKeyIndex keyIndex) {
        View rootView;
        if (vertical) {
            rootView = this.verticalScroller;
        } else {
            rootView = horizontalScroller;
        }
        if (rootView != null) {
            ElementsWrapperHolder holder = this.hoverHelper;
            if (holder == null) {
                holder = new ElementsWrapperHolder(this);
                this.hoverHelper = holder;
            }
            ElementsServices services = this.services;
            // The component comes from a supplier in the services; a disabled one is treated like
            // none.
            ElementsComponent component = (ElementsComponent) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get();
            if (component == null || !component.isEnabled()) {
                component = null;
            }
            if (component != null) {
                VirtualViewHelper viewHelper = component.createViewHolder(rootView.getContext(), rootView, childAttacher, keyIndex);
                HoverState hoverState = holder.wrapped;
                hoverState.renderer = viewHelper;
                VirtualViewHelper hoverTree = hoverState.renderer;
                // The helper gets the hover state's runtime before it is installed as the
                // scroller's accessibility delegate.
                if (hoverTree != null) {
                    hoverTree.runtime = hoverState.runtime;
                }
                AccessibilityDefaults.setAccessibilityDelegate(rootView, hoverTree);
            }
        }
    }

    @Override
    public final void applyStyle(WrappedMessage message) {
        // The style is read only when it is cached or bit 0x10 of byte 8 is set; this method keeps
        // no result.
        if (message.style != null || (Memory.peekByte(message.pointer + 8L) & 0x10) != 0) {
            message.getStyle();
        }
    }

    @Override
    public final boolean hitTestPoint(int x, int y) {
        NodeTreeProcessor processor = this.processor;
        return processor != null ? processor.B(x, y) : false;
    }

    @Override
    public final int getVirtualChildCount() {
        MeasuredNodeTreeView content = this.contentLayout;
        // Counts the content layout's children when it exists, otherwise this view's own children.
        return content != null ? content.getChildCount() : getChildCount();
    }

    @Override
    public final View getVirtualChild(int index) {
        MeasuredNodeTreeView content = this.contentLayout;
        // Virtual children exist only inside the content layout; without it, access throws.
        if (content == null) {
            throw new UnsupportedOperationException("Virtual views are not supported");
        }
        return content.getChildAt(index);
    }

    @Override
    public final void addVirtualChild(View view, int index) {
        MeasuredNodeTreeView content = this.contentLayout;
        if (content != null) {
            int max = content.getChildCount();
            // An index outside 0..childCount appends instead of inserting, so invalid indices
            // never throw here.
            if (index >= 0 && index <= max) {
                this.contentLayout.addView(view, index);
            } else {
                this.contentLayout.addView(view);
            }
        } else {
            int max = getChildCount();
            if (index >= 0 && index <= max) {
                MeasuredNodeTreeView layout = this.contentLayout;
                if (layout != null) {
                    layout.addView(view, index);
                } else {
                    super.addView(view, index);
                }
            } else {
                addView(view);
            }
        }
    }

    @Override
    public final PaintUnit getPaintUnit(int index) {
        ElementsView3 content = this.contentLayout;
        // Looks up the paint unit in the content layout's list if present, otherwise in this
        // view's own list.
        return content != null ? (PaintUnit) content.paintUnits.get(index) : (PaintUnit) paintUnits.get(index);
    }

    @Override
    public final void addPaintUnit(PaintUnit unit) {
        ElementsView3 content = this.contentLayout;
        if (content != null) {
            content.addPaintUnit(unit);
        } else {
            super.addPaintUnit(unit);
        }
    }

    @Override
    public final void insertPaintUnit(PaintUnit unit, int index) {
        ElementsView3 content = this.contentLayout;
        if (content != null) {
            // The paint-unit list is created on first insertion; the unit is then told which view
            // now owns it.
            if (content.paintUnits == null) {
                content.paintUnits = new ArrayList<>();
            }
            content.paintUnits.add(index, unit);
            unit.h(content);
        } else {
            if (paintUnits == null) {
                paintUnits = new ArrayList<>();
            }
            paintUnits.add(index, unit);
            unit.h(this);
        }
    }

    @Override
    public final void removeAllPaintUnits(boolean forceRemove) {
        NestedMessageBuilder config = FlagServices.renderConfig;
        byte reuseContent = Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 46L);
        ElementsView3 content = this.contentLayout;
        if (reuseContent != 0) {
            if (content != null) {
                content.removeAllPaintUnits(forceRemove);
            } else {
                super.removeAllPaintUnits(forceRemove);
            }
        } else {
            if (content != null) {
                content.removeAllPaintUnits(forceRemove);
            }
            super.removeAllPaintUnits(forceRemove);
        }
    }

    @Override
    public final void removePaintUnitAt(int index) {
        ElementsView3 content = this.contentLayout;
        if (content != null) {
            // The renderer-side removal runs only when the owner has a processor, but the list
            // entry is removed in every case.
            PaintUnit unit = (PaintUnit) content.paintUnits.get(index);
            NodeTreeProcessor processor = content.processor;
            if (processor != null) {
                content.removePaintUnit(unit, processor);
            }
            content.paintUnits.remove(index);
        } else {
            PaintUnit unit = (PaintUnit) paintUnits.get(index);
            NodeTreeProcessor processor = this.processor;
            if (processor != null) {
                super.removePaintUnit(unit, processor);
            }
            paintUnits.remove(index);
        }
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        // The edge controller may draw the children itself with the fading edge; if it is absent
        // or reports no drawing, the normal child drawing runs.
        FrameLayout scrollerView = vertical ? verticalScroller : horizontalScroller;
        ScrollEdgeController contentDrawer = this.edgeController;
        if (contentDrawer == null || !contentDrawer.drawWithEdge(canvas, scrollerView, new CanvasDrawRunnable(this, canvas))) {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    protected final boolean dispatchHoverEvent(MotionEvent event) {
        boolean dispatchHoverEvent = super.dispatchHoverEvent(event);
        boolean handled = true;
        if (!dispatchHoverEvent) {
            ElementsWrapperHolder holder = this.hoverHelper;
            if (holder == null) {
                holder = new ElementsWrapperHolder(this);
                this.hoverHelper = holder;
            }
            HoverTree hoverTree = holder.wrapped.renderer;
            if (hoverTree == null || !hoverTree.handleHoverEvent(event)) {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // All touch input goes to the inherited handleTouchEvent, bypassing the standard ViewGroup
        // dispatch.
        return handleTouchEvent(event);
    }

    /**
     * State 0 runs the idle command; any other state runs the active command, may notify the
     * processor and records the scroll offset in pixels.
     */
    @Override
    public final void onStateChanged(View view, int state) {
        ScrollProps props = this.pendingProps;
        if (state == 0) {
            // A command is run only when cached or flagged (0x40 for idle, 0x80 for active), with
            // the payload built from the scrolling view.
            if (props != null && (props.idleCommand != null || (Memory.peekByte(props.pointer + 8L) & 0x40) != 0)) {
                this.services.l().d(props.getIdleCommand(), buildScrollInfo(view));
            }
        } else {
            if (props != null && (props.activeCommand != null || (Memory.peekByte(props.pointer + 8L) & 0x80) != 0)) {
                this.services.l().d(props.getActiveCommand(), buildScrollInfo(view));
            }
            NestedMessageBuilder config = FlagServices.renderConfig;
            // While pressed, and with render-config byte 84 set, the processor is notified for
            // this node with code 3.
            if (Memory.peekByte((config == null ? FlagServices.getRenderConfig() : config).address + 84L) != 0 && pressed) {
                NodeTreeProcessor processor = this.processor;
                if (processor != null) {
                    processor.E(nodeId, 3);
                }
            }
            // The offset is taken along the active axis, so lastScrollPosition holds scrollY for
            // vertical and scrollX for horizontal.
            boolean vertical = this.vertical;
            AtomicInteger scrollPosition = this.lastScrollPosition;
            if (vertical) {
                scrollPosition.set(view.getScrollY());
            } else {
                scrollPosition.set(view.getScrollX());
            }
        }
    }

    @Override
    public final PaintUnit findPaintUnit(int index) {
        // Looks up the paint unit in the content layout if present, otherwise through the
        // superclass.
        ElementsView3 content = this.contentLayout;
        return content != null ? content.findPaintUnit(index) : super.findPaintUnit(index);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        FrameLayout scrollerView;
        if (vertical) {
            scrollerView = this.verticalScroller;
        } else {
            scrollerView = horizontalScroller;
        }
        if (scrollerView != null) {
            ScrollEdgeController controller = this.edgeController;
            if (controller != null && controller.hasParams()) {
                this.edgeController.bindView(scrollerView, false);
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FrameLayout scrollerView;
        if (vertical) {
            scrollerView = this.verticalScroller;
        } else {
            scrollerView = horizontalScroller;
        }
        if (scrollerView != null) {
            ElementsWrapperHolder hoverHelper = this.hoverHelper;
            if (hoverHelper != null) {
                HoverState hoverState = hoverHelper.wrapped;
                if (hoverState.renderer != null) {
                    AccessibilityDefaults.setAccessibilityDelegate(scrollerView, null);
                    hoverState.renderer = null;
                }
            }
        }
    }

    @Override
    public final void removeChildAt(int index) {
        ElementsView3 content = this.contentLayout;
        if (content != null) {
            content.paintUnits.remove(index);
        } else {
            paintUnits.remove(index);
        }
    }

    @Override
    public final void removeView(View view) {
        MeasuredNodeTreeView content = this.contentLayout;
        if (content != null) {
            content.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    @Override
    public final void requestLayout() {
        AtomicBoolean layoutLock = this.layoutPending;
        if (layoutLock != null && layoutLock.compareAndSet(false, true)) {
            post(new LayoutPassRunnable(this));
        }
    }
}
