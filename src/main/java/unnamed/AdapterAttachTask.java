/*
 * Runnable that installs a prepared adapter and impression tracker on an ElementsRecyclerView. It
 * acts only while the host still uses the same tree processor and layout manager and is in load
 * state 2. In that case it clears the old adapter and builds a missing adapter or tracker from the
 * captured binding. It then detaches the previous tracker and attaches the new pair, wiring
 * scroll, layout and data listeners. On the animate path it also binds the overlay payload and
 * registers the node type, and it ends by applying the config's block and moving the host to load
 * state 3. Otherwise the captured item holders are closed, so nothing built for this attach is
 * left open.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class AdapterAttachTask implements Runnable {
    /**
     * All fields are final values handed to the constructor; run() compares processor and
     * layoutManager with the host's live values before using any of them.
     */
    public final boolean animate;
    /**
     * May be null; run() then builds an ElementsAdapter from the processor's l() and m(), the
     * config's layout and data source, and items.
     */
    public final ElementsAdapter adapter;
    public final ItemBinding config;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * May be null; run() then builds a tracker over whichever adapter is used and a token helper
     * made from layoutManager.
     */
    public final ImpressionTracker decorator;
    public final ElementsRecyclerView host;
    public final NodeTreeProcessor processor;
    /**
     * Raw list of NodeTreeHolder entries, handed to a newly built adapter, or closed at the end of
     * run() when the guard fails.
     */
    public final List items;

    public AdapterAttachTask(ElementsRecyclerView host, ItemBinding config,
                             boolean animate, RecyclerView.LayoutManager layoutManager,
                             NodeTreeProcessor nodeTreeProcessor, List itemTree,
                             ElementsAdapter adapter, ImpressionTracker decorator) {
        super();
        this.host = host;
        this.config = config;
        this.animate = animate;
        this.layoutManager = layoutManager;
        this.processor = nodeTreeProcessor;
        this.items = itemTree;
        this.adapter = adapter;
        this.decorator = decorator;
    }

    @Override
    public final void run() {

        // Identity comparisons: if the host was given another processor or layout manager after
        // this task was created, or has left load state 2, nothing is installed and control falls
        // through to the cleanup loop.
        if (this.processor == this.host.treeProcessor && this.layoutManager == this.host.recyclerView.getLayoutManager()
                && this.host.loadState == 2) {
            // The current adapter is cleared first, closing its holders, before a replacement is
            // set.
            if (this.host.pager != null) {
                this.host.pager.clearAll();
            }
            ElementsAdapter useAdapter = this.adapter;
            ItemBinding itemBinding = this.config;
            // A null adapter means one is built here over the captured items.
            if(useAdapter == null){
                NodeTreeProcessor requestProcessor = this.processor;
                useAdapter = new ElementsAdapter(requestProcessor.l(),
                        requestProcessor.m(), itemBinding.layout, itemBinding.dataSource, this.items);
            }
            ImpressionTracker dataDecorator = this.decorator;
            if(dataDecorator == null){
                RecyclerView.LayoutManager rlManager = this.layoutManager;
                dataDecorator = new ImpressionTracker(useAdapter, ViewTokenHelper.create(rlManager));
            }
            // The previous tracker is detached and flushed, and a clear it left pending is
            // consumed by releasing its callback's detached holders, so the old items are released
            // before the host switches to the new pair.
            ImpressionTracker previousTracker = this.host.scroller;
            if(previousTracker != null){
                previousTracker.detach();
                previousTracker.flushRange();
                if(previousTracker.pendingClear){
                    previousTracker.pendingClear = false;
                    previousTracker.callback.releaseDetached();
                }
            }

            ImpressionTracker tracker = dataDecorator;
            boolean animation = this.animate;
            // The new pair is stored on the host, so the next attach task's clearAll and detach
            // calls reach them.
            this.host.pager = useAdapter;
            this.host.scroller = dataDecorator;
            // Layout is unsuppressed before the adapter is set and a layout is requested, so the
            // new adapter gets laid out.
            this.host.recyclerView.suppressLayout(false);
            this.host.recyclerView.setAdapter(useAdapter);
            boolean suppressLayout = this.host.recyclerView.isLayoutFrozen();
            this.host.recyclerView.requestLayout();

            // Only the animate path binds the overlay payload and registers the node type, and
            // only when the host has a processor.
            if (animation) {
                NodeTreeProcessor recyclerProcessor = this.host.treeProcessor;
                if (recyclerProcessor != null) {
                    PageLayout layout = this.host.overlayHelper;
                    if (layout != null) {
                        // k(this.host) may return null, in which case no payload is bound but the
                        // node type is still handled below.
                        NodeProxy proxyRef = recyclerProcessor.k(this.host);
                        if(proxyRef != null){
                            // Reads the payload extension from the proxy message, parsing a lazy value if needed.
                            ExtensionDescriptor2 fieldType = GeneratedMessageLite.checkIsLite(ExtensionPayload2.payloadExtension);
                            // The extension descriptor must belong to this proxy's message type,
                            // so reading its field here is meaningful; a mismatch throws
                            // IllegalArgumentException.
                            if(fieldType.containingDefault != proxyRef.getDefaultInstanceForType()){
                                throw new IllegalArgumentException
                                        ("This extension is for a different message type.  Please make sure that "
                                                + "you are not suppressing any generics type warnings.");
                            }
                            ExtensionSet fields = proxyRef.extensions;
                            ExtensionDescriptor descriptor = fieldType.descriptor;
                            FieldSet fieldSet = fields.fieldMap;
                            // prepare() runs on a field map that is neither sorted nor frozen
                            // before indexOf searches it.
                            if (!fieldSet.sorted && !fieldSet.frozen) {
                                fieldSet.prepare();
                            }
                            // A negative index means the extension is absent; the value stays null
                            // and the extension's default is bound instead.
                            int req = fieldSet.indexOf(descriptor);
                            Object fieldInstance;
                            if (req >= 0) {
                                fieldInstance = ((FieldEntry) fieldSet.entries[req]).value;
                            } else {
                                fieldInstance = null;
                            }
                            // A lazily stored value is replaced by its parsedValue before
                            // conversion.
                            if (fieldInstance instanceof LazyField) {
                                LazyField lazyInstance = (LazyField) fieldInstance;

                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    fieldInstance = lazyInstance.parsedValue;
                                } catch (InvalidProtocolBufferException parseError) {
                                    fieldInstance = lazyInstance.fallbackValue;
                                }
                            }

                            // Null falls back to fieldType.defaultValue; any other stored value
                            // goes through fromStoredValue, then the result is cast and bound with
                            // the host's context.
                            layout.bind((ExtensionPayload2) (fieldInstance == null
                                            ? fieldType.defaultValue : fieldType.fromStoredValue(fieldInstance)),
                                    this.host.getContext());
                        }
                    }
                    // The node type is fetched through r(nodeId) once and cached on the host; a
                    // null result is fetched again on the next run.
                    if(host.cachedNodeType == null) {
                        host.cachedNodeType = recyclerProcessor.r(host.nodeId);
                    }
                    String nodeType = host.cachedNodeType;
                    // Null or empty types are skipped; otherwise the type and the host's helper
                    // are passed to elementsServices.h().f().
                    if (nodeType != null && !nodeType.isEmpty()) {
                        ElementsServices elementsServices = this.host.elementsServices;
                        RecyclerScroller helper = this.host.helper;
                        elementsServices.h().f(nodeType, helper);
                    }
                }
            }

            // Reads one byte at a fixed offset of the render config's native snapshot, loading the
            // config if the static field is null. A zero byte clears every scroll listener, and
            // this happens before the tracker below adds itself.
            NestedMessageBuilder listenerFlags = FlagServices.renderConfig;
            if (Memory.peekByte((listenerFlags == null ? FlagServices.getRenderConfig() : listenerFlags).nativeAddress + 68L) == 0) {
                this.host.recyclerView.clearOnScrollListeners();
            }

            RecyclerView recycler = this.host.recyclerView;
            // The tracker is wired only when it is not already bound to this RecyclerView, so
            // repeated runs add no duplicate listeners. It is detached from any earlier view,
            // added as a scroll listener, and given a layout-change listener that it creates once
            // and reuses.
            if(tracker.recyclerView != recycler){
                tracker.detach();
                tracker.recyclerView = recycler;
                recycler.addOnScrollListener(tracker);
                View.OnLayoutChangeListener layoutListener = tracker.layoutChangeListener;
                if(layoutListener == null){
                    layoutListener = new LayoutChangeListener(tracker);
                    tracker.layoutChangeListener = layoutListener;
                }
                recycler.addOnLayoutChangeListener(layoutListener);
                // getAdapter returns the adapter set above. The tracker registers its data
                // observer on it, creating that observer once, and keeps a reference to the
                // adapter.
                RecyclerView.Adapter recyclerAdapter = recycler.getAdapter();
                if(recyclerAdapter != null){
                    DataObserver dataObserver = tracker.observer;
                    if(dataObserver == null){
                        dataObserver = new ImpressionDataObserver(tracker);
                        tracker.observer = dataObserver;
                    }
                    recyclerAdapter.registerAdapterDataObserver(dataObserver);
                    tracker.adapter = recyclerAdapter;
                }
            }

            NestedMessageBuilder visibilityFlags = FlagServices.renderConfig;
            // When this flag byte is zero, visibility is computed right away if children are
            // already laid out. With no children yet, the refresh is posted to the view's message
            // queue to run after the requested layout.
            if (Memory.peekByte((visibilityFlags == null ? FlagServices.getRenderConfig() : visibilityFlags).nativeAddress + 117L) == 0) {
                if (recycler.getChildCount() > 0) {
                    tracker.updateVisibleRange();
                    tracker.dispatchVisibility(recycler);
                } else {
                    recycler.post(new DeferredLayoutRefresh(this.host));
                }
            }

            // The block settings are applied in this order, and load state 3 is set before
            // bindElement, so any attach task checked later fails the state-2 guard.
            DefaultBlockHolder part = this.config.block;
            this.host.updateScrollListener(part);
            this.host.updateDecoration(part);
            this.host.updateSnapHelper(part);
            this.host.updatePageType(part);
            this.host.loadState = 3;
            this.host.bindElement(part);
            return;
        }
        // Stale path: each captured holder is closed with a RuntimeProvider over this task's
        // processor, because no adapter took ownership of them.
        for (NodeTreeHolder nodeHolder : (List<NodeTreeHolder>) this.items) {
            nodeHolder.closeResources(new RuntimeProvider(this.processor), true);
        }
    }

}
