/*
 * Builds and configures RecyclerView-based collection views as a node view factory. During layout,
 * measureCollection picks a grid or linear page layout from the part's native message and stores
 * it, with the data source and part, as an ItemBinding in the constraints output. bindNodeView
 * later reads that binding to set nested scrolling, overscroll and padding. It then either updates
 * the existing adapter in place or builds a new layout manager and finishes setup on the
 * background executor. measureCollectionContent computes a size by laying out items through a
 * NodeTreeProcessor, and createNodeView wraps a new RecyclerView in an ElementsRecyclerView. The
 * three paint-unit creators and updateNodeView log an UnsupportedOperationException and return
 * null or false.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Holds only the context and module config given at construction; per-node state is written to the
 * ElementsRecyclerView or to the constraints output, not to this factory.
 */
public final class CollectionNodeFactory implements NodeViewFactory {
    /**
     * Used to construct the RecyclerView unless a render-config flag byte selects the context from
     * the processor's services instead.
     */
    final Context context;
    /**
     * Passed unchanged into each ElementsRecyclerView that createNodeView builds.
     */
    final ModuleHolder3 config;

    public CollectionNodeFactory(Context context, ModuleHolder3 config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final int getViewType() {
        // Constant view-type id reported for views from this factory.
        return 36;
    }

    @Override
    public final Size measureCollectionUnsupported(
            ExtensionMessage7 unit,
            ElementsServices services,
            int widthMeasureSpec,
            int heightMeasureSpec,
            boolean inLazyParentContext,
            MeasureConstraints constraints
    ) {
        // Throws in every case; if unit is not a MultiFieldPart, this cast fails first with a
        // ClassCastException.
        MultiFieldPart part = (MultiFieldPart) unit;
        throw new UnsupportedOperationException("Not implemented - CollectionNodeView measurement requires a ContentSource.");
    }


    /**
     * Returns a Size whose measured extent comes from laying out items and whose other extent
     * comes from the incoming spec: (spec width, measured) for vertical lists, (measured, spec
     * height) for horizontal ones. The strategy depends on the scale type read from the part. Type
     * 2 uses the caller's IndexHolder, a sample item, or a pass that stops once the space is
     * filled. Type 3 measures every item and keeps the largest. Type 4 measures a sample item. Any
     * other value leaves the measured extent at 0.
     */
    @Override
    public final Size measureCollectionContent(ExtensionMessage7 unit, ElementsServices services, int widthMeasureSpec, int heightMeasureSpec, boolean inLazyParentContext, MeasureConstraints constraints, ElementsDataSource dataSource, Object measureInput, BindingContext elementContext) {
        MultiFieldPart part = (MultiFieldPart) unit;
        // Without a data source there is nothing to measure, so a 0x0 size is returned before any
        // native state is read.
        if (dataSource == null) {
            return new Size(0, 0);
        }

        // Orientation value 2 takes the vertical path; any other value is handled as horizontal.
        boolean isVertical = part.getOrientation() == 2;
        ((AccessibilityRenderer) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.getFontSupplier()).a.get()).isEnabled();
        // Runtime used both to create the NodeTreeProcessors that lay out items and to reach the
        // logger.
        NodeTreeProcessorFactory elementsRuntime = new ElementsServices$$ExternalSyntheticLambda5(services).a.getRuntime();
        // Measuring mode read from the native message; 0 is treated as 1.
        int scaleTypeNumber = RangeUtil.shiftIfInRange(Memory.peekInt(part.nativeAddress + (true != MultiFieldBase.legacyLayout ? 44 : 32), false));
        if (scaleTypeNumber == 0) {
            scaleTypeNumber = 1;
        }
        // Becomes the returned height for vertical lists and the width for horizontal ones; it
        // stays 0 for scale type 1 and for unhandled values.
        int mainSize = 0;
        switch(scaleTypeNumber) {

            case 2:
                // A caller-supplied IndexHolder skips measurement: its index is used directly as
                // the measured extent.
                if ((measureInput instanceof IndexHolder)) {
                    IndexHolder roidTracker = (IndexHolder) measureInput;
                    mainSize = roidTracker.index;
                } else if (measureInput != null) {
                    ElementsLogSink logger = ((ElementsRuntimeImpl)elementsRuntime).services.getLogger();
                    Class<?> c = measureInput.getClass();
                    logger.logMessage(LogType.LOG_TYPE_INTERNAL_ERROR, "Unexpected measureInput type: " + c.getName());
                } else {
                    ArenaMessage renderConfig = FlagServices.renderConfig;
                    // A zero render-config flag byte selects sample-item measurement; a nonzero
                    // byte selects the incremental pass below.
                    if (Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 130) == 0) {
                        mainSize = ElementsRecyclerView.measureSampleItem(
                                elementsRuntime,
                                elementContext,
                                dataSource,
                                isVertical
                        );
                    } else {
                        int currentTime = ElementsRecyclerView.DEFAULT_STATE;

                        // Space available along the axis in which items are placed; measuring stops once it is filled.
                        int parallelDimensionMaxSize = 0;
                        if (isVertical) {
                            // Only AT_MOST (Integer.MIN_VALUE) and EXACTLY specs give a limit.
                            // UNSPECIFIED leaves the limit at 0, so the loop stops after the first
                            // item that reports a size.
                            if (View.MeasureSpec.getMode(widthMeasureSpec) == Integer.MIN_VALUE
                                    || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {

                                parallelDimensionMaxSize = View.MeasureSpec.getSize(widthMeasureSpec);
                            }
                        } else {
                            if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE
                                    || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {

                                parallelDimensionMaxSize = View.MeasureSpec.getSize(heightMeasureSpec);
                            }
                        }

                        // Requires the data source to be a ListDataSource2; any other
                        // implementation fails here with a ClassCastException.
                        List<MessageImpl3> items = ((ListDataSource2)dataSource).items;
                        // An empty list skips processor creation, and the extent stays 0.
                        if (items.size() != 0) {

                            // Failures while creating, using or closing the processor are logged instead of thrown.
                            try (NodeTreeProcessor processor =
                                        elementContext != null ? elementsRuntime.createProcessor(elementContext) : (((ElementsRuntimeImpl)elementsRuntime).createProcessor(ElementsRuntimeImpl.defaultOptions))) {

                                int scrollPosition = 0;
                                // Lays out items one at a time in the same processor and adds up
                                // their extents along the limited axis until the space is covered.
                                // Example: a vertical list with width limit 300 and item widths
                                // 120, 120, 120 reaches positions 120, 240 and 360, and stops
                                // after the third item. The result is the tallest of those three
                                // heights.
                                for (int currentIndex = 0;
                                        currentIndex < items.size();
                                        currentIndex++) {

                                    MessageImpl3 item = items.get(currentIndex);

                                    boolean isRtl = ((NodeTreeProcessorImpl)processor).isLayoutDirectionSet();
                                    // A new layout sequence key is taken for each item and passed,
                                    // with the processor's direction flag, to setElement.
                                    long layoutUniqueKey =
                                            ((NodeTreeProcessorImpl)processor).nextLayoutSequence(0, 0, isRtl);

                                    ((NodeTreeProcessorImpl)processor).setElement(item, 0, 0, null, layoutUniqueKey, isRtl);

                                    Size size = processor.getViewportSize();
                                    // An item whose processor reports no viewport size adds
                                    // nothing and does not move the position forward.
                                    if (size != null) {
                                        int itemCrossAxisSize = isVertical
                                                ? size.getHeight()
                                                : size.getWidth();
                                        mainSize = Math.max(mainSize, itemCrossAxisSize);
                                        int itemParallelDimensionSize = isVertical
                                                ? size.getWidth()
                                                : size.getHeight();
                                        scrollPosition += itemParallelDimensionSize;
                                        // Using >= means an item that exactly fills the remaining
                                        // space ends the pass.
                                        if (scrollPosition >= parallelDimensionMaxSize) {
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                ((ElementsRuntimeImpl)elementsRuntime).services.getLogger().logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
                            }
                        } else {
                            mainSize = 0;
                        }
                    }
                }
                break;

            case 3:
                // Measures every item with no space limit, so the cost grows with list length. An
                // empty list still creates and closes a processor but leaves the extent at 0.
                try (NodeTreeProcessor processor =
                            elementContext != null ? elementsRuntime.createProcessor(elementContext) : (((ElementsRuntimeImpl)elementsRuntime).createProcessor(ElementsRuntimeImpl.defaultOptions))) {

                    for (int currentIndex = 0;
                            currentIndex < ((ListDataSource2)dataSource).items.size();
                            currentIndex++) {

                        MessageImpl3 item = (MessageImpl3) ((ListDataSource2)dataSource).items.get(currentIndex);

                        int currentTime = ElementsRecyclerView.DEFAULT_STATE;
                        boolean isRtl = ((NodeTreeProcessorImpl)processor).isLayoutDirectionSet();
                        long layoutUniqueKey =
                                ((NodeTreeProcessorImpl)processor).nextLayoutSequence(0, 0, isRtl);

                        ((NodeTreeProcessorImpl)processor).setElement(item, 0, 0, null, layoutUniqueKey, isRtl);

                        Size size = processor.getViewportSize();
                        if (size != null) {
                            int itemCrossAxisSize = isVertical
                                    ? size.getHeight()
                                    : size.getWidth();
                            // Keeps the largest item extent seen so far, height for vertical lists
                            // and width for horizontal ones.
                            mainSize = Math.max(mainSize, itemCrossAxisSize);
                        }
                    }
                } catch (Exception e) {
                    ((ElementsRuntimeImpl)elementsRuntime).services.getLogger().logError(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
                }
                break;

            case 4:
                // Uses the same sample-item measurement as the zero-flag branch of case 2.
                mainSize = ElementsRecyclerView.measureSampleItem(
                        elementsRuntime,
                        elementContext,
                        dataSource,
                        isVertical
                );
                break;

            default:
                break;
        }

        Size size;
        if (isVertical) {
            int currentTime = ElementsRecyclerView.DEFAULT_STATE;

            int crossDimensionSize = 0;
            // The other extent comes from the spec only in AT_MOST or EXACTLY mode; UNSPECIFIED
            // gives 0. Example: vertical, width spec EXACTLY 400, measured 250 gives Size(400,
            // 250).
            if (View.MeasureSpec.getMode(widthMeasureSpec) == Integer.MIN_VALUE
                    || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {

                crossDimensionSize = View.MeasureSpec.getSize(widthMeasureSpec);
            }
            size = new Size(crossDimensionSize, mainSize);
        } else {
            int currentTime = ElementsRecyclerView.DEFAULT_STATE;
            int crossDimensionSize = 0;
            // Same rule applied to the height spec, giving Size(measured, height).
            if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE
                    || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {

                crossDimensionSize = View.MeasureSpec.getSize(heightMeasureSpec);
            }
            size = new Size(mainSize, crossDimensionSize);
        }
        return size;
    }

    @Override
    public final ExtensionField getNodeType() {
        // Extension field that identifies the node type this factory handles.
        return MultiFieldPart.factory;
    }

    /**
     * Creates a RecyclerView that fills its parent (-1 is MATCH_PARENT in both directions), draws
     * content into its padding and clips to its bounds outline. It then wraps the view with the
     * processor and config.
     */
    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        RecyclerView recyclerView;

        PaintUnitCache cache = ElementsServices.threadFactory;
        ArenaMessage renderConfig = FlagServices.renderConfig;
        // A nonzero render-config flag byte takes the context from the processor's services
        // instead of the factory's own context.
        if (Memory.peekByte((renderConfig == null ? FlagServices.getRenderConfig() : renderConfig).address + 38) != 0) {
            recyclerView = new RecyclerView(nodeTreeProcessor.getServices().getContext());
        } else {
            recyclerView = new RecyclerView(context);
        }
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Lets content scroll under the padding instead of being cut off at the padding edge.
        recyclerView.setClipToPadding(false);

        recyclerView.setClipToOutline(true);

        // Together with setClipToOutline, the BOUNDS provider clips drawing to the view's
        // rectangular bounds.
        recyclerView.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        ModuleHolder3 moduleHolder3 = config;
        return new ElementsRecyclerView(recyclerView, nodeTreeProcessor, moduleHolder3);
    }

    /**
     * Paint units are not supported for collections: the error is logged and the caller receives
     * null.
     */
    @Override
    public final PaintUnit createPaintUnit(
            ExtensionMessage7 unit,
            ElementsServices services
    ) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable throwable = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogSink logger = services.getLogger();
        boolean flagState = FlagState2.enabled;
        String message = throwable.toString();
        logger.logError(logType, throwable.toString(), throwable);
        return null;
    }

    /**
     * Same logging-and-null behaviour as createPaintUnit; the scroll offsets and layout data are
     * ignored.
     */
    @Override
    public final PaintUnit createSizedPaintUnit(
            ExtensionMessage7 unit,
            ElementsServices services,
            float scrollX,
            float scrollY,
            Object layoutData
    ) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable throwable = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogSink logger = services.getLogger();
        boolean flagState = FlagState2.enabled;
        String message = throwable.toString();
        logger.logError(logType, throwable.toString(), throwable);
        return null;
    }

    /**
     * Logs an unsupported-operation error for the skip-apply case and returns null.
     */
    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable throwable = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogSink logger = services.getLogger();
        boolean flagState = FlagState2.enabled;
        String message = throwable.toString();
        logger.logError(logType, throwable.toString(), throwable);
        return null;
    }

    @Override
    public final boolean updateNodeView(ExtensionMessage7 unit, NodeViewInterface nodeView) {
        MultiFieldPart part = (MultiFieldPart) unit;
        ElementsView3 elementsView = (ElementsRecyclerView) nodeView;
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable throwable = new UnsupportedOperationException("Update should never be called on CollectionType. A measure output is required.");

        ElementsServices elementsServices = elementsView.services;
        elementsServices.getClass();
        ElementsLogSink logger = elementsServices.getLogger();
        boolean flagState = FlagState2.enabled;
        String message = throwable.toString();
        logger.logError(logType, throwable.toString(), throwable);
        return false;
    }

    /**
     * Returns false without logging or changing anything.
     */
    @Override
    public final boolean updatePaintUnit(ExtensionMessage7 unit, PaintUnit paintUnit, Object layoutData) {
        return false;
    }

    /**
     * Applies an ItemBinding made by measureCollection. Any other args value is ignored, and the
     * method still returns true. In order, it stores the part, sets nested scrolling and
     * overscroll, applies padding, then updates the adapter in place or rebuilds the layout
     * manager. Finally it attaches or removes the scroll interceptor.
     */
    @Override
    public final boolean bindNodeView(NodeViewInterface nodeView, Object args) {
        ElementsRecyclerView col = (ElementsRecyclerView) nodeView;


        if ((args instanceof ItemBinding)) {
            ItemBinding binding = (ItemBinding) args;

            MultiFieldPart part = binding.item;

            int currentTime = ElementsRecyclerView.DEFAULT_STATE;
            // Stored on the view before any of the updates below read from it.
            col.currentNode = part;

            RecyclerView recyclerView = col.recyclerView;

            // A nonzero byte at offset 15 of the part's native message turns nested scrolling off.
            boolean disableScrollViewScrolling = Memory.peekByte(part.nativeAddress + 15) != 0;
            // Toggle nested scrolling, stopping a nested scroll that is still running.
            recyclerView.setNestedScrollingEnabled(!disableScrollViewScrolling);


            // Maps the stored scroll type to an overscroll mode: 1 gives NEVER, 2 gives
            // IF_CONTENT_SCROLLS, and 0, 3 or any other value gives ALWAYS.
            int scrollType = Memory.peekInt(part.nativeAddress + (true != MultiFieldBase.legacyLayout ? 56 : 36), false);
            int overscrollMode;
            switch (scrollType) {

                case 0:
                    overscrollMode = View.OVER_SCROLL_ALWAYS;
                    break;

                case 1:
                    overscrollMode = View.OVER_SCROLL_NEVER;
                    break;

                case 2:
                    overscrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS;
                    break;

                case 3:
                    overscrollMode = View.OVER_SCROLL_ALWAYS;
                    break;

                default:
                    overscrollMode = View.OVER_SCROLL_ALWAYS;
            }
            recyclerView.setOverScrollMode(overscrollMode);


            PartialMessage data = part.padding;

            // Padding applies when the Java wrapper already exists or when bit 0x04 of the byte at
            // offset 8 is set. Otherwise all four edges are reset to zero, which clears any
            // padding left from an earlier bind.
            if ((data != null)
                    || (Memory.peekByte(part.nativeAddress + 8) & 4) != 0) {

                int[] arr = new int[4];

                // Wrap the native padding message on first use.
                if (part.padding == null && (Memory.peekByte(part.nativeAddress + 8) & 4) != 0) {
                    int paddingOffset = true != MultiFieldBase.legacyLayout ? 32 : 56;
                    UpbMiniTable paddingTable = PartialMessageTable.table;
                    long fieldAddress = part.nativeAddress + paddingOffset;
                    // The field holds a native pointer: 8 bytes are read on 64-bit runtimes and 4
                    // bytes otherwise.
                    long paddingAddress = UnsafeMemory.is64Bit ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                    // The new wrapper shares the part's arena instead of allocating its own.
                    UpbArena arena = part.message.arena;
                    UpbMessage paddingMessage = new UpbMessage(paddingAddress, paddingTable, arena);
                    part.padding = new PartialMessage(paddingMessage);
                }

                PartialMessage dimensions = part.padding;
                // Falls back to a default padding instance when no wrapper exists.
                dimensions = null != dimensions
                            ? dimensions
                            : GroupDefaults.defaultInstance;
                ElementsServices services = col.services;
                services.getClass();
                // Converts the padding to pixels using the base density and the layout direction,
                // writing four edges into arr. These are then passed to setPadding as left, top,
                // right and bottom.
                DimensionUnitConverter.fillDimensionEdges(dimensions, services.getBaseDensity(), recyclerView.getLayoutDirection(), arr);

                recyclerView.setPadding(arr[0], arr[1], arr[2], arr[3]);
            } else {
                recyclerView.setPadding(
                        0,
                        0,
                        0,
                        0);
            }



            // A loadState of 1 forces the rebuild path below and is also handed to the setup task.
            boolean reusePropertiesForElement = col.loadState == 1;

            // Breaking out of boundLayout skips the rebuild. Breaking out of rebuildLayout, or
            // falling through, builds a new layout manager.
            boundLayout: {
                rebuildLayout: {
                    // An in-place update needs an existing adapter and a previous layout whose
                    // enabled state matches the new one.
                    if (!reusePropertiesForElement && col.pager != null) {
                        PageLayout layout = col.overlayHelper;

                        if (layout != null) {
                            PageLayout viewport = binding.layout;

                            if (layout.isEnabled() == viewport.isEnabled()) {

                                ArenaMessage gridFlags = FlagServices.renderConfig;
                                // When this render-config flag is set, a changed layout type (0
                                // read as 1) forces a rebuild.
                                if (Memory.peekByte((gridFlags == null ? FlagServices.getRenderConfig() : gridFlags).address + 129) != 0) {
                                    int currentType = col.currentType;
                                    int layoutType = RangeUtil.shiftIfInRange(Memory.peekInt(part.nativeAddress + (true != MultiFieldBase.legacyLayout ? 44 : 32), false));
                                    if (currentType != (layoutType == 0 ? 1 : layoutType)) {
                                        break rebuildLayout;
                                    }
                                }

                                // loadState 2 is set just before a setup task is queued. In that
                                // state only the stored layout is replaced, with no adapter update
                                // here.
                                if (col.loadState == 2) {
                                    col.overlayHelper = viewport;
                                    break boundLayout;
                                }

                                ArenaMessage adapterFlags = FlagServices.renderConfig;
                                // Whether the stored layout is replaced here depends on another
                                // flag byte; when it is zero, the previous layout stays stored.
                                if (Memory.peekByte((adapterFlags == null ? FlagServices.getRenderConfig() : adapterFlags).address + 77) != 0) {
                                    col.overlayHelper = viewport;
                                }

                                CollectionDataDelegate iterableDelegate = col.elementHandle;
                                // With a keyed element handle, the current identifiers are copied
                                // into an IdentifierSet and submitted with a KeyedItemSource to
                                // the adapter.
                                if (iterableDelegate != null) {
                                    IdentifierSet identifierSet = IdentifierSet.copyOf(((ListDataSource)iterableDelegate).delegate.identifiers());

                                    iterableDelegate = col.elementHandle;
                                    KeyedItemSource keyedSource = new KeyedItemSource(iterableDelegate, identifierSet);
                                    col.pager.submitKeyedSource(viewport, keyedSource, identifierSet);
                                } else {
                                    ElementsAdapter adapter = col.pager;

                                    ElementsDataSource newDataSource = binding.source;

                                    ElementsDataSource oldDataSource = adapter.dataSource;
                                    PageLayout oldLayout = adapter.viewport;

                                    // The adapter's layout and source are replaced before diffing;
                                    // the old ones are kept only as locals to compare against.
                                    adapter.viewport = viewport;
                                    adapter.dataSource = newDataSource;
                                    // A non-empty previous source with the same layout gets a
                                    // Myers diff, sent to the adapter as individual updates. Any
                                    // other case refreshes the whole adapter.
                                    if (oldDataSource.getSize() != 0 && oldLayout.isSameLayout(viewport)) {
                                        DiffResult2 diffResult = MyersDiff.computeDiff(new AnimatedVectorDiffCallback(oldDataSource, newDataSource), true);
                                        ArrayList<NodeTreeHolder> expiredItems = new ArrayList<>();
                                        diffResult.dispatchUpdatesTo(new AnimatedVectorUpdateCallback(adapter, newDataSource, expiredItems, diffResult));

                                        // In grid mode, each holder's node is pointed at the new
                                        // item at the same index, and the holders collected during
                                        // the diff are rebound. The new source needs at least as
                                        // many items as adapter.items, since each index is read
                                        // from it.
                                        if (adapter.isGridMode) {
                                            for (int i = 0; i < adapter.items.size(); i++) {
                                                ((NodeTreeHolder) adapter.items.get(i)).node = (MessageImpl3) ((ListDataSource2) newDataSource).items.get(i);
                                            }

                                            int expiredCount = expiredItems.size();
                                            for (int i = 0; i < expiredCount; i++) {
                                                NodeTreeHolder expiredItem = expiredItems.get(i);
                                                adapter.rebindItem(expiredItem);
                                            }
                                        }
                                    } else {
                                        adapter.refreshAll();
                                    }
                                }

                                // Scroll listener, decoration, snapping and page type are
                                // refreshed from the new part after the data update, and then the
                                // part is bound.
                                col.updateScrollListener(part);
                                col.updateDecoration(part);
                                col.updateSnapHelper(part);
                                col.updatePageType(part);
                                col.bindElement(part);

                                break boundLayout;
                            }
                        }
                    }
                }

                PageLayout bindingLayout = binding.layout;
                // Rebuild path: a new layout manager is created from the binding's layout on the
                // calling thread and handed to the setup task.
                RecyclerView.LayoutManager recyclerLayoutManager = bindingLayout.createLayoutManager(recyclerView.getContext(), recyclerView);

                NodeTreeProcessor processor = col.processor;
                processor.getClass();

                col.overlayHelper = bindingLayout;

                ArenaMessage layoutFlags = FlagServices.renderConfig;
                // Under the same flag checked earlier, the layout type is recorded for the next
                // comparison and the selected index is cleared.
                if (Memory.peekByte((layoutFlags == null ? FlagServices.getRenderConfig() : layoutFlags).address + 129) != 0) {
                    int layoutType = RangeUtil.shiftIfInRange(Memory.peekInt(part.nativeAddress + (true != MultiFieldBase.legacyLayout ? 44 : 32), false));
                    col.currentType = layoutType == 0 ? 1 : layoutType;
                    col.selectedIndex = null;
                }

                // Set before the task is queued, so a later bind that meets the in-place
                // conditions only swaps the stored layout (see the loadState 2 check).
                col.loadState = 2;

                // Finish setting up the new layout on the background executor.
                ElementsServices services = col.services;
                services.getClass();
                services.getBackgroundExecutorFactory().execute(
                        new NodeTreeSetupTask(
                                col,
                                binding,
                                reusePropertiesForElement,
                                recyclerLayoutManager,
                                processor));
            }


            PageLayout layout = binding.layout;
            PaintUnitCache cache = ElementsServices.threadFactory;
            ArenaMessage listenerFlags = FlagServices.renderConfig;
            // The touch interceptor is kept only while this flag is set and the new layout is
            // enabled. It is created once, reused on later binds and removed in every other case.
            if (Memory.peekByte((listenerFlags == null ? FlagServices.getRenderConfig() : listenerFlags).address + 48) != 0 && layout.isEnabled()) {
                if (col.secondaryScrollListener == null) {
                    ArenaMessage scrollbarFlags = FlagServices.renderConfig;
                    // A second flag byte is read and passed to the interceptor's constructor.
                    boolean disableScrollbarUpdate = Memory.peekByte((scrollbarFlags == null ? FlagServices.getRenderConfig() : scrollbarFlags).address + 47) != 0;
                    col.secondaryScrollListener = new ScrollInterceptor(disableScrollbarUpdate);
                    ScrollInterceptor scrollInterceptor = col.secondaryScrollListener;
                    recyclerView.addOnItemTouchListener(scrollInterceptor);
                }
            } else {
                ScrollInterceptor scrollInterceptor = col.secondaryScrollListener;
                if (scrollInterceptor != null) {
                    recyclerView.removeOnItemTouchListener(scrollInterceptor);
                    col.secondaryScrollListener = null;
                }
            }
            // The view is made focusable on every ItemBinding bind.
            col.setFocusable(true);
        }
        return true;
    }

    /**
     * Does no pixel measurement. It chooses the page layout and publishes it, with the data source
     * and part, as an ItemBinding in constraints.output for bindNodeView. With a null data source
     * it logs an error, leaves constraints untouched and returns false.
     */
    @Override
    public final boolean measureCollection(ExtensionMessage7 unit,
                                           ElementsServices services,
                                           ElementsDataSource dataSource,
                                           int widthMeasureSpec,
                                           int heightMeasureSpec,
                                           int outerWidth,
                                           int outerHeight,
                                           boolean inLazyParentContext,
                                           ParentLayoutInfo audioUnit,
                                           MeasureConstraints constraints,
                                           int measuresRequired) {

        boolean measureSuccess = false;
        MultiFieldPart part = (MultiFieldPart) unit;

        if (dataSource == null) {
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            Throwable throwable = new IllegalArgumentException("ContentSource should not be null");
            ElementsLogSink logger = services.getLogger();
            boolean flagState = FlagState2.enabled;
            String message = throwable.toString();
            logger.logError(logType, throwable.toString(), throwable);
        } else {
            // The layout receives the outer sizes minus the spec values as floats; for example,
            // outerHeight 900 and heightMeasureSpec 100 give 800.0.
            float outerHeightFl = (float) (outerHeight - heightMeasureSpec);
            float outerWidthFl = (float) (outerWidth - widthMeasureSpec);
            AbstractLayoutType viewport;
            int layoutNumber = RangeUtil.shiftIfInRange(Memory.peekInt(part.nativeAddress + (true != MultiFieldBase.legacyLayout ? 44 : 32), false));
            chooseLayout: {
                // A grid layout needs layout type 1 (0 counts as 1) and a part field that is
                // present, either already wrapped or marked by bit 0x20 of the byte at offset 9.
                if ((layoutNumber == 0 ? 1 : layoutNumber) == 1
                        && ((part.partField != null) || (Memory.peekByte(part.nativeAddress + 9) & 0x20) != 0)) {

                    // Look up the grid extension on the part's native message.
                    UpbMessage partMessage = part.getPartField().message;
                    long address = partMessage.messagePointer;
                    UpbArena arena = partMessage.arena;
                    long arenaAddress = arena.arenaPointer;
                    long item6Number = ItemExtensionHandle.extensionNumber;
                    UpbMiniTable item6Table = ItemTable2.table;
                    long extensionAddress = UpbMessage.jniGetExtension(address, item6Number, arenaAddress);

                    UpbMessage item6Message;
                    // An extension address of 0 produces no wrapper, and the default item is used
                    // instead.
                    if (extensionAddress == 0) {
                        item6Message = null;
                    } else {
                        item6Message = new UpbMessage(extensionAddress, item6Table, arena);
                    }


                    Item6 item5;
                    if (item6Message == null) {
                        item5 = EmptyItemHolder.defaultInstance;
                    } else {
                        item5 = new Item6(item6Message);
                    }


                    if (item5 != null) {
                        viewport = new GridPageLayout(part, item5, outerWidthFl, outerHeightFl);
                        break chooseLayout;
                    }
                }
                // Reached for every other layout type, or when the part field is absent.
                viewport = new LinearPageLayout(part, outerWidthFl, outerHeightFl);
            }

            // This binding is the method's only output; bindNodeView later reads its source,
            // layout and item.
            constraints.output = new ItemBinding(dataSource, viewport, part);
            measureSuccess = true;
        }
        return measureSuccess;
    }
}
