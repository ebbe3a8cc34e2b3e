/*
 * Adapts a grouped recycler adapter to the adapter-delegate interface. View types come from its
 * holder factory, and view holder creation is passed straight to it. Binding prepares the item
 * holder and binds it with listeners inside a tracing span. Recycling resets any item state stored
 * on the view and unbinds the tagged item holder through the same holder factory.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import javax.inject.Provider;

final class SectionAdapterDelegate implements AdapterDelegate {
    private final GroupedRecyclerAdapter sectionTree;
    private final Provider traceFactoryProvider;

    public SectionAdapterDelegate(GroupedRecyclerAdapter sectionTree, Provider traceFactoryProvider) {
        this.sectionTree = sectionTree;
        this.traceFactoryProvider = traceFactoryProvider;
    }

    @Override
    public final int getItemViewType(int position) {
        GroupedRecyclerAdapter sectionTree = this.sectionTree;
        // The item is fetched from the data adapter, and the holder factory maps it to the view
        // type that is returned.
        Object item = sectionTree.dataAdapter.getItem(position);
        int viewType = sectionTree.holderFactory.getViewType(item);
        int result = -1;
        if (viewType != -1)
            result = viewType;
        return result;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        BaseViewHolder viewHolder = sectionTree.onCreateViewHolder(parent, position);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Provider traceFactoryProvider = this.traceFactoryProvider;
        ItemHolderViewHolder itemHolder = (ItemHolderViewHolder) holder;
        // Assumes the provider is a CachingProvider; the trace factory is read from its delegate
        // on each bind.
        TraceFactory traceFactory = (TraceFactory) ((CachingProvider) traceFactoryProvider).delegate.get();
        TraceFactoryHolder traceFactoryProviderWrapper = new TraceFactoryHolder(traceFactory);
        ThreadLocal key = TraceRegistry.current;
        TraceSpan currentSpan = ((TraceState) key.get()).currentSpan;
        TraceCloseable traceSpan;
        // If a non-noop span is already active on this thread, a nested closeable is used.
        // Otherwise the registry is initialized and checked again, and only then is a new named
        // span opened.
        if (currentSpan != null && currentSpan != NoopTrace.INSTANCE)
            traceSpan = new NestedTraceCloseable();
        else {
            TraceRegistry.initialize();
            TraceSpan span = ((TraceState) key.get()).currentSpan;
            if (span != null && span != NoopTrace.INSTANCE)
                traceSpan = new LateTraceCloseable();
            else {
                TraceFactory factory = traceFactoryProviderWrapper.factory;
                TraceContext context = MutableTraceContext.EMPTY;
                context.getClass();
                TraceScope scope = factory.createSpan(133, "LithoRecyclerViewSectionListControllerBinder#onBindViewHolder", context);
                traceSpan = new ScopedTraceCloseable(scope);
            }
        }
        // The span is closed on both paths. If closing fails after a bind error, that failure is
        // added as suppressed, so the bind error is the one rethrown.
        try {
            GroupedRecyclerAdapter sectionTree = this.sectionTree;
            ItemHolder itemHolder2 = itemHolder.holder;
            PreparedItem viewAndState = sectionTree.prepareItem(itemHolder2, position);
            Object item = sectionTree.dataAdapter.getItem(position);
            sectionTree.bindWithListeners(itemHolder2, viewAndState, item);
        }
        catch (Throwable error) {
            try {
                traceSpan.close();
            }
            catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        traceSpan.close();
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        // Only views tagged with an ItemHolder are handled. Any ItemState tag is reset before the
        // holder unbinds, so a reused view does not carry the old state.
        View view = ((ItemHolderViewHolder) holder).itemView;
        Object tag1 = view.getTag(R.id.item_holder_tag_key);
        ItemHolder itemHolder = null;
        if(tag1 instanceof ItemHolder) {
            itemHolder = (ItemHolder)tag1;
        }

        if(itemHolder != null) {
            Object tag = view.getTag(R.id.container_view_state_tag_key);
            ItemState itemState = null;
            if(tag instanceof ItemState) {
                itemState = (ItemState)tag;
            }

            if(itemState != null) {
                itemState.reset();
            }

            itemHolder.unbind(this.sectionTree.holderFactory);
        }
    }

    /**
     * No resources are held here, so release has nothing to do.
     */
    @Override
    public final void release() {
    }
}
