/*
 * Reports a RecyclerView's scroll state into the sender state of a conversion. As a scroll
 * listener it keeps the dx and dy of the latest onScrolled call. As a conversion modifier it reads
 * the list from the shared host state and gathers offsets, ranges, anchor item, item count and
 * sizes. It divides pixel values by the screen density and stores them as ScrollState and
 * ViewMetadata extensions on the target's sender state. The delta fields stay 0 until the listener
 * is attached and a scroll happens.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

final class ScrollLogger extends RecyclerView.OnScrollListener implements ConversionModifier {
    /**
     * Read on every process call rather than at construction, so the list it holds may be set or
     * replaced later.
     */
    private final ScrollHostState host;
    /**
     * Pixels per density-independent pixel, captured once; every reported length is divided by it.
     */
    private final float density;
    /**
     * True when the configuration's layout direction is 1, Android's right-to-left value. It
     * mirrors startOffset and picks the last visible item in horizontal lists.
     */
    private final boolean isRtl;
    /**
     * Mode 2 takes the anchor from the child under the list's centre; any other value asks the
     * layout manager.
     */
    private final int mode;
    /**
     * dx and dy of the most recent onScrolled call only; each callback overwrites them and nothing
     * is accumulated.
     */
    private int scrollX;
    private int scrollY;

    public ScrollLogger(ViewFour viewFour, Context context, ScrollHostState host) {
        this.host = host;
        Resources resources = context.getResources();
        this.density = resources.getDisplayMetrics().density;
        boolean isRtl = false;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.getLayoutDirection() == 1) {
                isRtl = true;
            }
        }
        this.isRtl = isRtl;
        // The scroll mode is read from viewFour once, at construction.
        this.mode = viewFour.getScrollMode();
    }

    // Adds the list's scroll state and the sizes of the list, its parent and the
    // visible window frame, in density-independent pixels, to the sender state.
    @Override
    public final ConversionBuilder process(ConversionBuilder conversionBuilder) {
        RecyclerHolder holder = this.host.holder;
        RecyclerView recyclerView;
        if (holder == null) {
            recyclerView = null;
        } else {
            recyclerView = holder.recyclerView;
        }
        // Without a holder or a list, the builder is returned with its sender state unchanged.
        if (recyclerView != null) {
            RecyclerView.LayoutManager recyclerLayoutManager = recyclerView.getLayoutManager();
            // Each offset and range is read only on an axis the layout manager can scroll; a fixed
            // axis, or a missing layout manager, reports 0.
            int computeHorizontalScrollOffset = (recyclerLayoutManager != null && recyclerLayoutManager.canScrollHorizontally()) ? recyclerView.computeHorizontalScrollOffset() : 0;
            RecyclerView.LayoutManager recyclerLayoutManager2 = recyclerView.getLayoutManager();
            int computeVerticalScrollOffset = (recyclerLayoutManager2 != null && recyclerLayoutManager2.canScrollVertically()) ? recyclerView.computeVerticalScrollOffset() : 0;
            RecyclerView.LayoutManager recyclerLayoutManager3 = recyclerView.getLayoutManager();
            int computeHorizontalScrollRange = (recyclerLayoutManager3 != null && recyclerLayoutManager3.canScrollHorizontally()) ? recyclerView.computeHorizontalScrollRange() : 0;
            RecyclerView.LayoutManager recyclerLayoutManager4 = recyclerView.getLayoutManager();
            int computeVerticalScrollRange = (recyclerLayoutManager4 != null && recyclerLayoutManager4.canScrollVertically()) ? recyclerView.computeVerticalScrollRange() : 0;
            // Measured width feeds both the RTL startOffset and the reported view size.
            float measuredWidth = (float) recyclerView.getMeasuredWidth();
            float measuredHeight = (float) recyclerView.getMeasuredHeight();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // A list without an adapter reports 0 items.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            float horizontalRange = (float) computeHorizontalScrollRange;
            float horizontalOffset = (float) computeHorizontalScrollOffset;
            // Example with density 2: range 1000 px, width 400 px and offset 100 px give
            // startOffset 250 dp in RTL and 50 dp otherwise.
            boolean z = this.isRtl;
            float f = this.density;
            // In RTL layouts the offset is measured from the end of the content.
            float offset = z ? (horizontalRange - measuredWidth - horizontalOffset) / f : horizontalOffset / f;
            float verticalOffset = (float) computeVerticalScrollOffset;
            // ScrollState is filled field by field; each nested point or rectangle is built first
            // and then set on it.
            ScrollStateBuilder builder = (ScrollStateBuilder) ScrollState.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite pointPrototype = PlayerState2.DEFAULT_INSTANCE;
            PlayerState2Builder builder2 = (PlayerState2Builder) pointPrototype.createBuilder();
            // Every field write goes through copyOnWrite so that messages already produced by
            // build() are not changed afterwards.
            builder2.copyOnWrite();
            PlayerState2 playerState2 = (PlayerState2) builder2.instance;
            // The bit in bitField0 marks the field as set: 1 for x, 2 for y.
            playerState2.bitField0 |= 1;
            // Unlike startOffset, this x offset is never mirrored, so in RTL both forms are
            // reported.
            playerState2.x = horizontalOffset / f;
            builder2.copyOnWrite();
            PlayerState2 playerState22 = (PlayerState2) builder2.instance;
            playerState22.bitField0 |= 2;
            playerState22.y = verticalOffset / f;
            builder.copyOnWrite();
            ScrollState scrollState = (ScrollState) builder.instance;
            // getClass on the built message is a null check before it is stored.
            PlayerState2 playerState23 = (PlayerState2) builder2.build();
            playerState23.getClass();
            scrollState.scrollOffset = playerState23;
            scrollState.bitField0 |= 1;
            int i2 = this.mode;
            String str = ElementsUtil.TAG;
            // -1 is reported when no anchor is found, including with a layout manager that is
            // neither a LinearLayoutManager nor a FlowLayoutManager.
            int i3 = -1;
            if (i2 == 2) {
                View g = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, recyclerView.getHeight() / 2);
                RecyclerViewHolder viewHolder;
                RecyclerView recyclerView2;
                // -1 stays when no child lies under the centre point, its layout params carry no
                // holder, or the holder has no owning list.
                if (!(g == null || (viewHolder = ((RecyclerLayoutParams) g.getLayoutParams()).viewHolder) == null || (recyclerView2 = viewHolder.owner) == null)) {
                    i3 = recyclerView2.b(viewHolder);
                }
            } else {
                RecyclerView.LayoutManager recyclerLayoutManager5 = recyclerView.getLayoutManager();
                if (recyclerLayoutManager5 instanceof LinearLayoutManager) {
                    // In a horizontal (orientation 0) right-to-left list the visual start is the
                    // last visible item; otherwise the first visible item is used.
                    i3 = (this.isRtl && ((LinearLayoutManager) recyclerLayoutManager5).getOrientation() == 0) ? ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() : ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                } else {
                    RecyclerView.LayoutManager recyclerLayoutManager6 = recyclerView.getLayoutManager();
                    if (recyclerLayoutManager6 instanceof FlowLayoutManager) {
                        FlowLayoutManager flowLayoutManager = (FlowLayoutManager) recyclerLayoutManager6;
                        if (this.isRtl && flowLayoutManager.orientation == 0) {
                            i3 = flowLayoutManager.findLastVisibleItemPosition();
                        } else {
                            // Looks for the first child, scanning from index 0 over all children,
                            // that the layout manager reports as visible; -1 stays if none is
                            // found.
                            View visibleChild = flowLayoutManager.findOneVisibleChild(0, flowLayoutManager.getChildCount(), false, true);
                            if (visibleChild != null) {
                                i3 = flowLayoutManager.getPosition(visibleChild);
                            }
                        }
                    }
                }
            }
            float verticalRange = (float) computeVerticalScrollRange;
            builder.copyOnWrite();
            ScrollState scrollState2 = (ScrollState) builder.instance;
            // ScrollState bits are 4 for anchorPosition, 8 for itemCount and 32 for startOffset,
            // then 16 for contentSize and 2 for scrollDelta below.
            scrollState2.bitField0 = 4 | scrollState2.bitField0;
            scrollState2.anchorPosition = i3;
            builder.copyOnWrite();
            ScrollState scrollState3 = (ScrollState) builder.instance;
            scrollState3.bitField0 |= 8;
            scrollState3.itemCount = itemCount;
            builder.copyOnWrite();
            ScrollState scrollState4 = (ScrollState) builder.instance;
            scrollState4.bitField0 |= 32;
            scrollState4.startOffset = offset;
            GeneratedMessageLite boundsPrototype = BoundsRect.DEFAULT_INSTANCE;
            BoundsRectBuilder builder3 = (BoundsRectBuilder) boundsPrototype.createBuilder();
            builder3.copyOnWrite();
            BoundsRect boundsRect = (BoundsRect) builder3.instance;
            boundsRect.bitField0 |= 2;
            // contentSize is the scroll ranges in dp, so a list that cannot scroll on an axis
            // reports 0 for that side.
            boundsRect.height = verticalRange / f;
            builder3.copyOnWrite();
            BoundsRect boundsRect2 = (BoundsRect) builder3.instance;
            boundsRect2.bitField0 |= 1;
            boundsRect2.width = horizontalRange / f;
            BoundsRect boundsRect3 = (BoundsRect) builder3.build();
            builder.copyOnWrite();
            ScrollState scrollState5 = (ScrollState) builder.instance;
            boundsRect3.getClass();
            scrollState5.contentSize = boundsRect3;
            scrollState5.bitField0 |= 16;
            PlayerState2Builder builder4 = (PlayerState2Builder) pointPrototype.createBuilder();
            // scrollDelta comes from the last onScrolled call; for example, dx 30 px at density 3
            // gives 10 dp. It is 0 before any scroll.
            float offset4 = this.scrollX / f;
            builder4.copyOnWrite();
            PlayerState2 playerState24 = (PlayerState2) builder4.instance;
            playerState24.bitField0 |= 1;
            playerState24.x = offset4;
            float offset5 = this.scrollY / f;
            builder4.copyOnWrite();
            PlayerState2 playerState25 = (PlayerState2) builder4.instance;
            playerState25.bitField0 |= 2;
            playerState25.y = offset5;
            builder.copyOnWrite();
            ScrollState scrollState6 = (ScrollState) builder.instance;
            PlayerState2 playerState26 = (PlayerState2) builder4.build();
            playerState26.getClass();
            scrollState6.scrollDelta = playerState26;
            scrollState6.bitField0 |= 2;
            ViewParent parent = recyclerView.getParent();
            float parentWidth;
            float parentHeight;
            // A parent that is not a View, or no parent at all, gives a parent size of 0.
            if (parent instanceof View) {
                View view = (View) parent;
                parentWidth = (float) view.getWidth();
                parentHeight = (float) view.getHeight();
            } else {
                parentWidth = 0.0f;
                parentHeight = 0.0f;
            }
            Rect rect = new Rect();
            // Fills rect with the visible area of the window the list is attached to.
            recyclerView.getWindowVisibleDisplayFrame(rect);
            // ViewMetadata bits are 1 for viewSize from the measured list size, 2 for parentSize
            // from the parent's laid-out size, and 4 for windowSize from the visible frame.
            ViewMetadataBuilder builder5 = (ViewMetadataBuilder) ViewMetadata.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite sizePrototype = ViewSize.DEFAULT_INSTANCE;
            ViewSizeBuilder builder6 = (ViewSizeBuilder) sizePrototype.createBuilder();
            BoundsRectBuilder builder7 = (BoundsRectBuilder) boundsPrototype.createBuilder();
            builder7.copyOnWrite();
            BoundsRect boundsRect4 = (BoundsRect) builder7.instance;
            boundsRect4.bitField0 |= 1;
            // Measured sizes come from the last measure pass, which can differ from the laid-out
            // width and height used for the parent.
            boundsRect4.width = measuredWidth / f;
            builder7.copyOnWrite();
            BoundsRect boundsRect5 = (BoundsRect) builder7.instance;
            boundsRect5.bitField0 |= 2;
            boundsRect5.height = measuredHeight / f;
            BoundsRect boundsRect6 = (BoundsRect) builder7.build();
            builder6.copyOnWrite();
            ViewSize viewSizeProto = (ViewSize) builder6.instance;
            boundsRect6.getClass();
            viewSizeProto.size = boundsRect6;
            viewSizeProto.bitField0 |= 1;
            ViewSize viewSize = (ViewSize) builder6.build();
            builder5.copyOnWrite();
            ViewMetadata viewMetadata = (ViewMetadata) builder5.instance;
            viewSize.getClass();
            viewMetadata.viewSize = viewSize;
            viewMetadata.bitField0 |= 1;
            ViewSizeBuilder builder8 = (ViewSizeBuilder) sizePrototype.createBuilder();
            BoundsRectBuilder builder9 = (BoundsRectBuilder) boundsPrototype.createBuilder();
            builder9.copyOnWrite();
            BoundsRect boundsRect7 = (BoundsRect) builder9.instance;
            boundsRect7.bitField0 |= 1;
            boundsRect7.width = parentWidth / f;
            builder9.copyOnWrite();
            BoundsRect boundsRect8 = (BoundsRect) builder9.instance;
            boundsRect8.bitField0 |= 2;
            boundsRect8.height = parentHeight / f;
            BoundsRect boundsRect9 = (BoundsRect) builder9.build();
            builder8.copyOnWrite();
            ViewSize viewSizeProto2 = (ViewSize) builder8.instance;
            boundsRect9.getClass();
            viewSizeProto2.size = boundsRect9;
            viewSizeProto2.bitField0 |= 1;
            ViewSize viewSize2 = (ViewSize) builder8.build();
            builder5.copyOnWrite();
            ViewMetadata viewMetadata2 = (ViewMetadata) builder5.instance;
            viewSize2.getClass();
            viewMetadata2.parentSize = viewSize2;
            viewMetadata2.bitField0 |= 2;
            ViewSizeBuilder builder10 = (ViewSizeBuilder) sizePrototype.createBuilder();
            BoundsRectBuilder builder11 = (BoundsRectBuilder) boundsPrototype.createBuilder();
            // Window frame width and height are converted like the other lengths; for example,
            // 1080 px at density 2.5 gives 432 dp.
            float width = ((float) rect.width()) / f;
            builder11.copyOnWrite();
            BoundsRect boundsRect10 = (BoundsRect) builder11.instance;
            boundsRect10.bitField0 |= 1;
            boundsRect10.width = width;
            float height = ((float) rect.height()) / f;
            builder11.copyOnWrite();
            BoundsRect boundsRect11 = (BoundsRect) builder11.instance;
            boundsRect11.bitField0 |= 2;
            boundsRect11.height = height;
            BoundsRect boundsRect12 = (BoundsRect) builder11.build();
            builder10.copyOnWrite();
            ViewSize viewSizeProto3 = (ViewSize) builder10.instance;
            boundsRect12.getClass();
            viewSizeProto3.size = boundsRect12;
            viewSizeProto3.bitField0 |= 1;
            ViewSize viewSize3 = (ViewSize) builder10.build();
            builder5.copyOnWrite();
            ViewMetadata viewMetadata3 = (ViewMetadata) builder5.instance;
            viewSize3.getClass();
            viewMetadata3.windowSize = viewSize3;
            viewMetadata3.bitField0 |= 4;
            ViewMetadata viewMetadata4 = (ViewMetadata) builder5.build();
            // The builder has to be a ConfigurableTarget; another type throws ClassCastException.
            ConfigurableTarget configurableTarget = (ConfigurableTarget) conversionBuilder;
            GeneratedMessageLite senderState = configurableTarget.senderState;
            SenderStateBuilder builder12;
            // An existing sender state is extended through toBuilder so its other fields and
            // extensions are kept; otherwise a default one is started.
            if (senderState != null) {
                builder12 = (SenderStateBuilder) senderState.toBuilder();
            } else {
                builder12 = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
            }
            ProtoExtension scrollStateExtension = ScrollState.EXTENSION;
            // ScrollState is built only now, after all its fields are set.
            ScrollState scrollState7 = (ScrollState) builder.build();
            ProtoExtension checkIsLite = GeneratedMessageLite.checkIsLite(scrollStateExtension);
            // checkIsLite and this check throw when the extension does not extend SenderState,
            // before anything is written.
            if (checkIsLite.containingTypeDefaultInstance != builder12.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder12.copyOnWrite();
            // setField replaces any ScrollState stored by an earlier process call.
            builder12.ensureExtensionsAreMutable().setField(checkIsLite.descriptor, checkIsLite.toFieldSetType(scrollState7));
            // Same check as above, for the ViewMetadata extension.
            ProtoExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(ViewMetadata.EXTENSION);
            if (checkIsLite2.containingTypeDefaultInstance != builder12.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder12.copyOnWrite();
            builder12.ensureExtensionsAreMutable().setField(checkIsLite2.descriptor, checkIsLite2.toFieldSetType(viewMetadata4));
            // The new sender state is written back to the same target, which is returned as the
            // result.
            configurableTarget.senderState = (SenderStateOuterClass$SenderState) builder12.build();
        }
        // The same builder object is returned in every case, so later readers of this builder see
        // the updated sender state on it.
        return conversionBuilder;
    }

    /**
     * RecyclerView calls this after each scroll with that step's dx and dy in pixels.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        this.scrollX = i;
        this.scrollY = i2;
    }
}
