/*
 * RecyclerView adapter that keeps one NodeTreeHolder per data-source position in items. Holders
 * are created lazily as positions are bound or inserted, and each gets a NodeTreeHandle when its
 * node is first processed. Binding measures the holder's tree, reports sizes to the host's layout
 * listener, sizes the ViewTreeHost from the viewport's measure specs and hands it the holder's
 * processor. New key lists arrive through setData, which either diffs them against pendingData or
 * rebuilds holders in place. insertRange processes holders and can start a paging load, while
 * removeRange, releaseDetached and clearAll close holders, and attachedItems and detachedItems
 * group holders by identity.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import com.google.common.collect.ImmutableList;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import libcore.io.Memory;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class ElementsAdapter extends Adapter implements ElementsDataHost, MoveChecker {
    public static final MessageImpl3 EMPTY_LIST;
    public ElementsDataSource dataSource;
    private final ListStateHolder scrollListener;
    private final ElementsServices services;
    /**
     * Identity sets, so holders that compare equal stay distinct. A holder joins attachedItems
     * when it already has a processor at construction, is bound, or is inserted, and is removed
     * from both sets before removeRange or refreshAll closes it.
     */
    public final Set attachedItems;
    private final BindingContext viewFactory;
    /**
     * Provider passed to closeResources whenever this adapter releases holders.
     */
    public final Provider itemProvider;
    /**
     * The four flags below are read from native flag bytes once in the constructor, so flag
     * changes afterwards do not affect an existing adapter.
     */
    private final boolean measureFromCache;
    private final boolean prefetchEnabled;
    public final boolean isGridMode;
    private final boolean animateChanges;
    /**
     * Same list object the constructor received, not a copy; index i holds the holder for data
     * position i, and ensureCapacity grows it on demand.
     */
    public final List items;
    public LayoutListener layoutListener;
    public CollectionDataDelegate pagingHandler;
    /**
     * Key list most recently applied: applyData diffs new keys against it, and canMoveItem keeps
     * it in step with moves.
     */
    public ImmutableList pendingData;
    /**
     * Last measured size with positive width and height, kept only when measureFromCache is set;
     * clearAll and refreshAll reset it to null.
     */
    public Size lastSize;
    public PageLayout viewport;
    public final Set detachedItems;
    /**
     * insertRange uses compareAndSet on this, so only the first caller starts a paging load while
     * it stays true.
     */
    public final AtomicBoolean pendingLoad;

    public ElementsAdapter(ElementsServices elementsServices, BindingContext viewFactory,
                           PageLayout viewport, ElementsDataSource dataSource, List treeHolders) {
        // Feature flags are read as single bytes from the native flag snapshot.
        NestedMessageBuilder prefetchFlags = FlagServices.renderConfig;
        this.prefetchEnabled = Memory.peekByte((prefetchFlags == null ? FlagServices.getRenderConfig() : prefetchFlags).nativeAddress + 119L) != 0;
        NestedMessageBuilder cacheFlags = FlagServices.renderConfig;
        this.measureFromCache = Memory.peekByte((cacheFlags == null ? FlagServices.getRenderConfig() : cacheFlags).nativeAddress + 121L) != 0;
        NestedMessageBuilder animateFlags = FlagServices.renderConfig;
        this.animateChanges = Memory.peekByte((animateFlags == null ? FlagServices.getRenderConfig() : animateFlags).nativeAddress + 77L) != 0;
        NestedMessageBuilder gridFlags = FlagServices.renderConfig;
        this.isGridMode = Memory.peekByte((gridFlags == null ? FlagServices.getRenderConfig() : gridFlags).nativeAddress + 96L) != 0;
        this.attachedItems = Collections.newSetFromMap(new IdentityHashMap());
        this.detachedItems = Collections.newSetFromMap(new IdentityHashMap());
        this.pendingLoad = new AtomicBoolean(false);
        this.scrollListener = new ListStateHolder(this);
        this.services = elementsServices;
        this.viewFactory = viewFactory;
        this.viewport = viewport;
        this.dataSource = dataSource;
        this.items = treeHolders;
        this.itemProvider = new ServicesRuntimeProvider(elementsServices);

        // Incoming holders that already carry a processor count as attached from the start.
        for (int idx = 0; idx < treeHolders.size(); ) {
            NodeTreeHolder holder = (NodeTreeHolder) treeHolders.get(idx);
            if (holder.nodeTreeProcessor != null) {
                this.attachedItems.add(holder);
            }
            idx++;
        }

    }

    /**
     * Diffs the current keys against keyList through a StringListDiffCallback and dispatches the
     * result to a StringListUpdateCallback, whose insertedCount drives the grid-mode pass below.
     */
    private final void applyData(ImmutableList keyList) {
        DiffResult2 diff = MyersDiff.computeDiff(new StringListDiffCallback(this, keyList), true);
        // Stored after the diff has been computed against the old value and before updates are
        // dispatched.
        this.pendingData = keyList;
        StringListUpdateCallback updateCallback = new StringListUpdateCallback(this);
        diff.dispatchUpdatesTo(updateCallback);

        // In grid mode, holders whose new-list flags have zero low four bits, or a value of -1
        // after shifting right by four, reload their node from the data source, until
        // insertedCount reaches zero. For example, flags 0x20 has low bits 0, so holder i takes
        // dataSource.getResource(i) and insertedCount drops by one.
        if (this.isGridMode) {
            for (int i = 0; i < items.size() && updateCallback.insertedCount > 0; i++) {
                // A position at or past the new list size throws, with both numbers in the
                // message.
                if (i >= diff.newSize) {
                    String findType = "Index out of bounds - passed position = ";
                    String sizeType = ", new list size = ";
                    throw new IndexOutOfBoundsException(StringConcat.concatTwoInts(diff.newSize, i, findType, sizeType));
                }
                int flags = diff.newFlags[i];

                if ((flags & 0xF) == 0 || flags >> 4 == -1) {
                    ((NodeTreeHolder) items.get(i)).node = this.dataSource.getResource(i);
                    updateCallback.insertedCount--;
                }
            }
        }
    }

    /**
     * Appends holders for every missing index up to targetIndex inclusive, each wrapping the data
     * source's resource at that index. With 3 items and targetIndex 5 it adds holders 3, 4 and 5;
     * a targetIndex below the size adds nothing.
     */
    private final void ensureCapacity(int targetIndex) {
        List list = this.items;
        if (targetIndex >= list.size()) {
            int index;
            for(index = list.size(); index <= targetIndex; ++index) {
                list.add(index, (Object)(new NodeTreeHolder(this.dataSource.getResource(index))));
            }
        }
    }

    /**
     * Loads the runtime, gets a processor for viewFactory through I().a(), wraps it in a
     * NodeTreeHandle and calls O() with the holder's node, the viewport's measure specs and the
     * holder's retained state. With animate true, O() is passed to execute() on impl.a.z() and
     * this method returns before it runs; otherwise O() runs inline. In both cases the handle is
     * stored on the holder, so later binds reuse it.
     */
    private final void bindItem(NodeTreeHolder holder, boolean animate) {
        ElementsServices elementServices = this.services;
        ((ElementsRuntimeLoader) ((RenderNextActivityModule$$ExternalSyntheticLambda3) elementServices.o()).a.get()).load();
        NodeTreeProcessor processor = new ElementsServices$$ExternalSyntheticLambda5(elementServices).a
                .I().a(this.viewFactory);
        NodeTreeHandle handle = new NodeTreeHandle(new NodeTreeRef(processor));
        int measureSpec = this.viewport.getHeightMeasureSpec();
        int specWidth = this.viewport.getWidthMeasureSpec();
        if (animate) {
            AutoCloseable closeable = handle.get();
            MessageImpl3 node = holder.node;
            // Retained state is created once per holder and reused by every later processing call,
            // including rebindItem.
            if(holder.retainedState == null){
                holder.retainedState = new ElementsRetainedState();
            }
            ElementsRetainedState retainedState = holder.retainedState;
            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) closeable;
            boolean syncFlag = impl.S();
            // J() runs on the calling thread with the specs, and only O() is deferred.
            long key = impl.J(measureSpec, specWidth, syncFlag);

            impl.a.z().execute(() -> impl.O(node, measureSpec, specWidth, retainedState, key, syncFlag));
        } else {
            AutoCloseable closeable = handle.get();
            MessageImpl3 node = holder.node;
            if (holder.retainedState == null) {
                holder.retainedState = new ElementsRetainedState();
            }

            ElementsRetainedState retainedState = holder.retainedState;
            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) closeable;
            boolean syncFlag = impl.S();
            impl.O(node, measureSpec, specWidth, retainedState, impl.J(measureSpec, specWidth, syncFlag), syncFlag);
        }
        holder.nodeTreeProcessor = handle;
    }

    /**
     * Returns zero when no data source is set; items may hold fewer holders than this count until
     * ensureCapacity fills them on bind.
     */
    @Override
    public final int getItemCount() {
        int sizeCount = 0;

        if (this.dataSource != null) {
            sizeCount = this.dataSource.getSize();
        }
        return sizeCount;
    }

    /**
     * viewType is ignored; every view gets the same kind of holder around a fresh ViewTreeHost.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ViewTreeHost treeHost = new ViewTreeHost(context, 2);
        return new RenderConfigRecyclerAdapter(treeHost);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RenderConfigRecyclerAdapter boundHolder = (RenderConfigRecyclerAdapter) viewHolder;
        // The holder list is grown to cover position before it is indexed.
        ensureCapacity(position);

        NodeTreeHolder wrapper = (NodeTreeHolder) items.get(position);
        // A holder that is bound leaves the detached set and joins the attached one.
        detachedItems.remove(wrapper);
        attachedItems.add(wrapper);

        int heightMeasureSpec = viewport.getHeightMeasureSpec();
        int measureNodeSpec = viewport.getWidthMeasureSpec();
        NodeTreeHandle handle = wrapper.nodeTreeProcessor;

        // shouldReuse holds only when cached measurement is on, a size was already recorded and no
        // layout listener is set; a new holder is then processed asynchronously and not measured
        // here.
        boolean shouldReuse = (this.measureFromCache && this.lastSize != null && this.layoutListener == null);

        Size measureSize;
        // A new holder is processed now, and when shouldReuse is false and a size is needed its
        // size comes from g(). An existing holder tries h() when prefetch or cache is enabled, and
        // falls back to i() when that yields null and shouldReuse is false.
        if (handle == null) {
            bindItem(wrapper, shouldReuse);
            handle = wrapper.nodeTreeProcessor;
            if (!shouldReuse && (this.measureFromCache || this.layoutListener != null)) {
                measureSize = ((NodeTreeProcessor) handle.get()).g();
            } else {
                measureSize = null;
            }
        } else {
            if (!this.prefetchEnabled && !this.measureFromCache) {
                measureSize = null;
            } else {
                measureSize = ((NodeTreeProcessor) handle.get()).h(heightMeasureSpec, measureNodeSpec);
            }
            if (measureSize == null && !shouldReuse) {
                measureSize = ((NodeTreeProcessor) handle.get()).i(heightMeasureSpec, measureNodeSpec);
            }
        }

        // Only sizes with positive width and height are cached, so an empty measurement never
        // becomes lastSize or enables shouldReuse.
        if (this.measureFromCache && measureSize != null && measureSize.getWidth() > 0 && measureSize.getHeight() > 0) {
            this.lastSize = measureSize;
        }

        LayoutListener listener = this.layoutListener;
        if (listener != null && measureSize != null) {
            ElementsRecyclerView recyclerView = (ElementsRecyclerView) listener;
            PageLayout overlayState = recyclerView.overlayHelper;

            // For host type 2 with an overlay, the offset is the measured height when the overlay
            // is enabled and the width otherwise; a Size of 300 by 120 with it enabled gives 120.
            if (recyclerView.currentType == 2 && overlayState != null) {
                int calculatedOffset = overlayState.isEnabled() ?
                        measureSize.getHeight() : measureSize.getWidth();
                // When this flag byte is set and nothing is selected yet, the selection is seeded
                // from the overlay's page count.
                NestedMessageBuilder scrollFlags = FlagServices.renderConfig;
                if (Memory.peekByte((scrollFlags == null ? FlagServices.getRenderConfig() : scrollFlags).nativeAddress + 129L) != 0
                        && recyclerView.selectedIndex == null) {
                    recyclerView.selectedIndex = overlayState.getPageCount();
                }
                Integer selectedIndex = recyclerView.selectedIndex;
                // selectedIndex only grows. A larger offset replaces it and is sent through t()
                // with the host's nodeId: with 100 stored, an offset of 120 sends 120, while 90
                // sends nothing.
                if (selectedIndex == null || calculatedOffset > selectedIndex.intValue()) {
                    recyclerView.selectedIndex = calculatedOffset;
                    int finalSelectedIndex = recyclerView.selectedIndex;

                    IndexHolder holder = new IndexHolder(finalSelectedIndex);

                    ElementsView3 elementsView3 = (ElementsView3) listener;
                    NodeTreeProcessor treeProcessor = elementsView3.treeProcessor;
                    if (treeProcessor != null) {
                        treeProcessor.t(elementsView3.nodeId, holder);
                    }
                }
            }
        }
        ViewTreeHost viewTreeHost = boundHolder.renderConfig;
        if (this.measureFromCache) {
            viewTreeHost.layoutHolder = scrollListener;
        }

        // An EXACTLY mode maps to -1 and any other mode to -2, the LayoutParams values for
        // match-parent and wrap-content. Existing params are reassigned only when they differ,
        // avoiding extra layout requests.
        int heightMode = View.MeasureSpec.getMode(viewport.getHeightMeasureSpec());
        int widthMode = View.MeasureSpec.getMode(viewport.getWidthMeasureSpec());
        ViewGroup.LayoutParams params = viewTreeHost.getLayoutParams();
        int modeMatchParentHeight = heightMode == View.MeasureSpec.EXACTLY ? -1 : -2;
        int modeMatchParentWidth = widthMode == View.MeasureSpec.EXACTLY ? -1 : -2;
        if (params == null) {
            viewTreeHost.setLayoutParams(new RecyclerLayoutParams(modeMatchParentHeight, modeMatchParentWidth));
        } else {
            if (params.width != modeMatchParentHeight || params.height != modeMatchParentWidth) {
                params.width = modeMatchParentHeight;
                params.height = modeMatchParentWidth;
                viewTreeHost.setLayoutParams(params);
            }
        }

        NodeTreeHandle nodeTreeHandle = viewTreeHost.processorRef;
        AutoCloseable currentProcessor = nodeTreeHandle != null ? nodeTreeHandle.get() : null;

        // The view gets a new handle only when its current processor differs. The replacement
        // wraps the same NodeTreeRef from handle.ref, or is an empty handle when that yields null.
        if(!Objects.equals(handle.get(), currentProcessor)){
            NodeTreeRef  nodeTreeRef = (NodeTreeRef)handle.ref.get();
            NodeTreeHandle replacement;
            if (nodeTreeRef == null) {
                replacement = new NodeTreeHandle();
            } else {
                replacement = new NodeTreeHandle(nodeTreeRef);
            }

            viewTreeHost.setNodeTreeProcessor(replacement);
        }

        // When the viewport is enabled, position becomes the column index and the row is 0;
        // otherwise position is the row and the column is 0. Position 4 with it enabled gives
        // column 4, row 0.
        boolean isHorizontal = viewport.isEnabled();
        int columnIndex = true != isHorizontal ? 0 : position;
        int rowIndex = true != isHorizontal ? position : 0;

        viewTreeHost.rowIndex = rowIndex;
        viewTreeHost.columnIndex = columnIndex;

    }

    /**
     * Resets the recycled view's ViewTreeHost, while the data holder stays open in items.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ((RenderConfigRecyclerAdapter) viewHolder).renderConfig.resetState();
    }

    /**
     * Clears lastSize, both sets and items, then closes every removed holder with
     * closeResources(itemProvider, true). The close calls run over a copy taken before items is
     * cleared, so the list is already empty while holders close.
     */
    public final void clearAll() {
        lastSize = null;
        this.attachedItems.clear();
        this.detachedItems.clear();
        if (!this.items.isEmpty()) {
            ArrayList list = new ArrayList(this.items);
            this.items.clear();
            int sizeCount = list.size();
            for (int i = 0; i < sizeCount; i++) {
                NodeTreeHolder holder = (NodeTreeHolder) list.get(i);
                holder.closeResources(this.itemProvider, true);
            }
        }
    }

    /**
     * Treats rowIndex to columnIndex as an inclusive range: it grows items to reach columnIndex,
     * marks each holder attached and processes any without a handle asynchronously. insertRange(2,
     * 4) touches holders 2, 3 and 4.
     */
    @Override
    public final void insertRange(int rowIndex, int columnIndex) {
        int currentIndex = columnIndex;
        ensureCapacity(currentIndex);
        int offset = rowIndex;

        while (offset <= columnIndex) {
            NodeTreeHolder holder = (NodeTreeHolder) this.items.get(offset);
            this.detachedItems.remove(holder);
            this.attachedItems.add(holder);
            if (holder.nodeTreeProcessor == null) {
                bindItem(holder, true);
            }
            offset++;
        }

        if (this.pagingHandler != null) {
            ListDataSource pagingData = (ListDataSource) this.pagingHandler;

            // With a non-negative threshold, a load starts once the items after columnIndex number
            // at most that threshold. For example, 50 delegate items, columnIndex 44 and threshold
            // 5 leave 5 items, which triggers it.
            if (pagingData.size >= 0) {
                int remainingRange = pagingData.delegate.size() - (columnIndex + 1);
                if (remainingRange <= ((ListDataSource) this.pagingHandler).size && this.pendingLoad.compareAndSet(false, true)) {
                    ListDataSource pagerDataSource = (ListDataSource) this.pagingHandler;
                    SubmessageBaseMessage primaryData = pagerDataSource.primaryData;
                    // A primary action message is dispatched with a default event built the same
                    // way as in pull-to-refresh; without one, the delegate's loadMore() runs
                    // instead.
                    if (primaryData != null) {
                        ResultSink sink = this.services.l();
                        EventDataBuilder builder = new EventDataBuilder();
                        builder.displayDensity = 1.0F;
                        builder.viewKey = -1;
                        builder.nodeId = -1;
                        builder.eventType = 7;
                        sink.dispatch(primaryData, builder.build());
                    } else {
                        ((ListDataSource) pagerDataSource).delegate.loadMore();
                    }
                }
            }
        }
    }

    /**
     * Closes holders from startIndex to endIndex inclusive, clamped to the last item, without
     * removing them from items or notifying observers. removeRange(3, 10) on 6 items closes 3 to
     * 5, and these closes pass false where clearAll and refreshAll pass true.
     */
    @Override
    public final void removeRange(int startIndex, int endIndex) {
        List nodeTrees = this.items;
        int insertedIndex = Math.min(endIndex, nodeTrees.size() - 1);

        int index = startIndex;
        while (index <= insertedIndex) {
            NodeTreeHolder holder = (NodeTreeHolder) nodeTrees.get(index);
            attachedItems.remove(holder);
            detachedItems.remove(holder);
            holder.closeResources(this.itemProvider, false);
            index++;
        }
    }

    /**
     * Closes every detached holder and empties the set, leaving attached holders untouched;
     * nothing happens when the set is empty.
     */
    @Override
    public final void releaseDetached() {
        Set detachedItems = this.detachedItems;

        if (!detachedItems.isEmpty()) {
            for (NodeTreeHolder holder : (Set<NodeTreeHolder>) detachedItems) {
                holder.closeResources(this.itemProvider, false);
            }
            detachedItems.clear();
        }
    }

    /**
     * Trims items from the end down to dataSource.getSize(), closing each removed holder, then
     * points every remaining holder at the resource at its index, reprocesses it and notifies a
     * full change. With 8 holders and a size of 5, it removes indices 7, 6 and 5.
     */
    public final void refreshAll() {
        lastSize = null;
        List items = this.items;
        int size = items.size() - 1;
        while (size >= this.dataSource.getSize()) {
            NodeTreeHolder holder = (NodeTreeHolder) items.remove(size);
            attachedItems.remove(holder);
            detachedItems.remove(holder);
            holder.closeResources(this.itemProvider, true);
            size--;
        }
        for (int i = 0; i < items.size(); i++) {
            NodeTreeHolder holder = (NodeTreeHolder) items.get(i);
            holder.node = dataSource.getResource(i);
            rebindItem(holder);
        }
        observable.notifyChanged();
    }

    /**
     * The new viewport and data source are installed first. With animateChanges, an earlier key
     * list and an unchanged layout let applyData diff the keys. Otherwise the keys are stored as
     * they are, a changed layout forces refreshAll, and items is grown to the last key index.
     * Without animateChanges, every call diffs.
     */
    public final void setData(PageLayout oldViewport, ElementsDataSource dataSource1, ImmutableList keyList) {
        PageLayout previousViewport = this.viewport;
        this.viewport = oldViewport;
        this.dataSource = dataSource1;
        if (this.animateChanges) {
            ImmutableList previousData = this.pendingData;
            boolean runLayout;
            runLayout = previousViewport.isSameLayout(oldViewport);
            if (previousData != null && runLayout) {
                applyData(keyList);
            } else {
                this.pendingData = keyList;
                if (!runLayout) {
                    refreshAll();
                }
                // Expects a KeyedItemSource; with an empty key list the target is -1 and nothing
                // is added.
                ensureCapacity(((KeyedItemSource) dataSource1).keys.size() - 1);
            }
        } else {
            applyData(keyList);
        }
    }

    /**
     * Reprocesses a holder that already has a handle, using its current node and the viewport
     * specs, always through the executor; a holder without a handle is skipped.
     */
    public final void rebindItem(NodeTreeHolder nodeTreeHolder) {
        NodeTreeHandle handler = nodeTreeHolder.nodeTreeProcessor;
        if (handler != null) {
            AutoCloseable closeable = handler.get();
            MessageImpl3 msg = nodeTreeHolder.node;
            int widthSpecHeight = viewport.getHeightMeasureSpec();
            int widthSpecWidth = viewport.getWidthMeasureSpec();
            if(nodeTreeHolder.retainedState == null) {
                nodeTreeHolder.retainedState = new ElementsRetainedState();
            }
            ElementsRetainedState retainedState = nodeTreeHolder.retainedState;
            NodeTreeProcessorImpl proc = (NodeTreeProcessorImpl) closeable;
            boolean syncFlag = proc.S();
            long key = proc.J(widthSpecHeight, widthSpecWidth, syncFlag);
            proc.a.z().execute(() -> proc.O(msg, widthSpecHeight, widthSpecWidth, retainedState, key, syncFlag));
        }
    }

    /**
     * Both positions must lie inside items. The holder and, when pendingData exists, its key move
     * together, so the next diff sees the new order, and observers get a move notice. Out-of-range
     * positions log an internal error through the runtime and return false, changing nothing.
     */
    @Override
    public final boolean canMoveItem(int initialPosition, int targetPosition) {
        List treeHolders = this.items;

        if (initialPosition >= 0 && initialPosition < treeHolders.size() &&
            targetPosition >= 0 && targetPosition < treeHolders.size()) {
                NodeTreeHolder moveItem = (NodeTreeHolder)treeHolders.remove(initialPosition);
                treeHolders.add(targetPosition, moveItem);
                ImmutableList pendingData = this.pendingData;
                if (pendingData != null) {
                    List keyItems = new ArrayList(pendingData);
                    String key = (String)keyItems.remove(initialPosition);
                    keyItems.add(targetPosition, key);
                    this.pendingData = ImmutableList.copyOf(keyItems);
                }
                observable.notifyItemMoved(initialPosition, targetPosition);
                return true;
        } else {
            ServicesRuntimeProvider runtimeProvider = (ServicesRuntimeProvider)this.itemProvider;
            ElementsServices serviceRuntime = runtimeProvider.services;
            ((ElementsRuntimeLoader) ((RenderNextActivityModule$$ExternalSyntheticLambda3) serviceRuntime.o()).a.get()).load();
            ElementsRuntimeImpl logger = (ElementsRuntimeImpl)(new
                    ElementsServices$$ExternalSyntheticLambda5(serviceRuntime).a.I());
            logger.c.n().b(LogType.LOG_TYPE_INTERNAL_ERROR,
                    "Invalid position for moveItem", null);

            return false;
        }
    }

    static {
        EMPTY_LIST = EmptyMessageImpl3.INSTANCE;
    }
}
