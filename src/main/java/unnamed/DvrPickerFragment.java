/*
 * Builds a picker page from a browse response. onCreateView inflates and embeds a RecyclerView.
 * onActivityCreated fills the list from the page set carried by a DVR rule, wires its click
 * handling, obtains the SelectionViewModel and seeds the selection totals and texts from a
 * schedule entry. onAdapterCreated attaches a selection-summary action to the first item of the
 * page's adapter. Selection state is reset when the view is destroyed or a dismiss command
 * arrives. Events reach the fragment only between onResume and onPause.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import kotlin.jvm.internal.ClassReference;

public final class DvrPickerFragment extends DvrPickerInjectableFragment {
    public RecyclerComponent adapter;
    private View rootView;
    public PagerChildFragmentFactory fragmentFactory;

    private RecyclerView recyclerView; public SelectionViewModelFactory viewModelFactory;
    /**
     * viewModel stays null until onActivityCreated assigns it. handleHideEnclosingEvent checks for
     * null, while onDestroyView requires a value.
     */
    private SelectionViewModel viewModel; public ItemRendererRegistry adapterCoordinator;
    public CommandRouter commandRouter;
    public Selections selections;

    @Override
    protected final int getItemCount() {
        // Counts the items of the inherited sublist, not the rows of the adapter.
        return sublist.getItems().size();
    }

    @Override
    protected final PagerFragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    @Override
    protected final ToolbarStyleInfo getToolbarStyle() {
        return ToolbarStyleInfo.HIDDEN;
    }

    @Override
    protected final HeaderController createHeaderController() {
        View view = containerView.findViewById(2131427550);
        Context context = getContext();
        // The header height is read from resources once and cached.
        int headerHeight = ViewUtils.cachedHeaderHeight;
        if (headerHeight == 0) {
            headerHeight = context.getResources().getDimensionPixelSize(2131168462);
            ViewUtils.cachedHeaderHeight = headerHeight;
        }
        HeaderController headerController = new HeaderController(view, headerHeight);
        headerController.setMode(2);
        return headerController;
    }

    /**
     * Event-bus handler. When the value names the dismiss-picker command, it clears the selection
     * state and unsubscribes the command router's current subscriber. Before a view model exists,
     * the event is ignored.
     */
    @Subscribe
    void handleHideEnclosingEvent(ValueHolder valueHolder) {
        if (valueHolder.value.equals("com.google.protos.youtube.api.innertube.UnpluggedDismissDvrPickerCommandOuterClass.UnpluggedDismissDvrPickerCommand")) {
            SelectionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.state.reset();
                ((ScopedEventSubscriber) commandRouter.dispatcher.subscriber.get()).unsubscribe();
            }
        }
    }

    /**
     * Requires the rootView stored by onCreateView, and does nothing while the fragment has no
     * context.
     */
    @Override
    protected final void onAdapterCreated(RecyclerComponent baseItemAdapter) {
        if (rootView == null) {
            throw new NullPointerException();
        }
        if (getContext() != null) {
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131429182);
            layoutUtils.setGravity(frameLayout, 80);
            adapter = baseItemAdapter;
            // A view tagged with a LiteClickInfoSource sends its service endpoint to the router,
            // with tracking params taken from the holder. A tag without an endpoint does nothing,
            // and any other view falls back to the superclass click handling.
            ItemClickListener clickListener = (viewHolderBase, view) -> {
                Object tag = view.getTag();
                if (!(tag instanceof LiteClickInfoSource)) {
                    super.onItemClick(viewHolderBase, view);
                } else {
                    Command serviceEndpoint = ((LiteClickInfoSource) tag).getServiceEndpoint();
                    if (serviceEndpoint != null) {
                        router.handle(serviceEndpoint, TrackingParams.fromHolder(viewHolderBase, true));
                    }
                }
            };
            ((DisplayItemAdapter) baseItemAdapter).viewBinder = clickListener;
            // The first display item must exist, or NullPointerException is thrown. It receives a
            // SelectionViewAction whose supplier reads from this fragment.
            List displayItems = ((DisplayItemAdapter) baseItemAdapter).displayItems;
            DisplayItem displayItem = displayItems.size() <= 0 ? null : (DisplayItem) displayItems.get(0);
            if (displayItem == null) {
                throw new NullPointerException();
            }
            displayItem.getActions().add(new SelectionViewAction(new SelectionsSupplier(this)));
        }
    }

    /**
     * Needs the recyclerView from onCreateView. The adapter setup runs only while a context is
     * available, but the view model lookup and state seeding below always run.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        if (getContext() != null) {
            ViewHolderFactory viewHolderFactory = this.viewHolderFactory;
            InteractionLogger interactionLogger = getInteractionLogger();
            ClientConfig clientConfig = viewHolderFactory.clientConfig;
            ItemViewFactory itemViewFactory = viewHolderFactory.itemViewFactory;
            RendererContext rendererContext = viewHolderFactory.rendererContext;
            // The list gets its own DisplayItemAdapter, built from the view holder factory's
            // parts.
            DisplayItemAdapter displayItemAdapter = new DisplayItemAdapter(interactionLogger, null, rendererContext, viewHolderFactory, itemViewFactory, clientConfig);
            ItemRendererRegistry registry = this.adapterCoordinator;
            ValueListMapper listBuilder = dataProcessor;
            Object extractRenderer = ViewUtils.extractRenderer(this.sublist);
            // Only a DVR rule renderer supplies a page set. For any other renderer pageSet stays
            // null and is passed to mapOne as null.
            boolean isDvrRule = extractRenderer instanceof DvrRuleProto;
            bdhp pageSetExtension = PageSetExtensions.extension;
            Object pageSet = null;
            if (isDvrRule) {
                // Reads the page set extension of the DVR schedule message.
                DvrScheduleMessage dvrScheduleMessage = ((DvrRuleProto) extractRenderer).schedule_;
                // An unset schedule reads as the default instance, as protobuf lite does for
                // message fields.
                if (dvrScheduleMessage == null) {
                    dvrScheduleMessage = DvrScheduleMessage.DEFAULT_INSTANCE;
                }
                bdhp extension = GeneratedMessageLite.checkIsLite(pageSetExtension);
                if (extension.a != dvrScheduleMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = dvrScheduleMessage.p;
                bdho descriptor = extension.d;
                bdjq fields = extensions.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                // A negative index means the extension is absent, which leaves pageSet null.
                int index = fields.b(descriptor);
                if (index >= 0) {
                    pageSet = ((bdjn) fields.a[index]).a;
                }
                // A stored LazyField is replaced by one of its fields, or by a different one if
                // reading fails with InvalidProtocolBufferException.
                if (pageSet instanceof LazyField) {
                    LazyField lazyField = (LazyField) pageSet;
                    pageSet = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        pageSet = lazyField.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte firstByte = lazyField.b.b;
                        pageSet = lazyField.a;
                    }
                }
                pageSet = (PageSet) (pageSet == null ? extension.b : extension.b(pageSet));
            }
            List mapOne = listBuilder.mapOne(pageSet);
            // A compound first item is replaced by its nested items, even when that nested list is
            // empty, so a page set wrapped in one group yields the group's children.
            if (mapOne != null && !mapOne.isEmpty() && mapOne.get(0) != null && ((DisplayItem) mapOne.get(0)).isCompound()) {
                DisplayItem displayItem = (DisplayItem) mapOne.get(0);
                if (!displayItem.isCompound()) {
                    throw new IllegalArgumentException();
                }
                mapOne = displayItem.getNestedItems();
            }
            // LinkedHashMap keeps the items in display order when the map is handed to the
            // registry.
            Map map = new LinkedHashMap<>();
            if (mapOne != null) {
                for (DisplayItem displayItem2 : (List<DisplayItem>) mapOne) {
                    CharSequence title = displayItem2.getTitle();
                    if (title == null) {
                        throw new NullPointerException();
                    }
                    // Each item is keyed by its title's hash code written as a string; a String
                    // title "A" gives key "65". Items with equal titles get equal keys, and an
                    // item without a title throws NullPointerException.
                    map.put(displayItem2, new IdentifiedItem(String.valueOf(title.hashCode())));
                }
            }
            // The coordinator is initialised with the new adapter and the item-to-key map before
            // the list receives the adapter and its layout manager.
            registry.init(displayItemAdapter, map);
            ((ItemRendererMap) this.adapterCoordinator).clickHandler = new ItemClickHandler(this);
            recyclerView.setAdapter(displayItemAdapter);
            recyclerView.setLayoutManager(new QuantizedLoggingLinearLayoutManager(getContext(), 0, getInteractionLogger(), displayItemAdapter));
        }
        // Same lookup as in the check-interest page. A null injected factory falls back to the
        // default one, and the key matches ViewModelProvider's default key for the class, so any
        // caller asking this store for SelectionViewModel shares the instance.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelProvider.Factory resolvedFactory = factory == null ? getDefaultViewModelProviderFactory() : factory;
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        ClassReference modelClass = new ClassReference(SelectionViewModel.class);
        String className = ClassReference.Companion.getClassQualifiedName(modelClass.getJClass());
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Selection summaries are observed for the lifetime of the view through
        // SelectionsObserver.
        this.viewModel = (SelectionViewModel) new ViewModelProvider(viewModelStore, resolvedFactory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), SelectionViewModel.class);
        ((LiveData) ((BasicKeyedLiveData) viewModel.selectionsData).liveData.get()).observe(getViewLifecycleOwner(), new SelectionsObserver(this));
        SelectionViewModel selectionViewModel = viewModel;
        BrowseResponseModel browseResponseModel = sublist;
        SelectionState selectionState = selectionViewModel.state;
        ResponseProto responseProto = browseResponseModel.response;
        EntryProto entryProto = responseProto.entry_;
        if (entryProto == null) {
            entryProto = EntryProto.DEFAULT_INSTANCE;
        }
        // The entry is read as a schedule only when its type id matches. Otherwise the state keeps
        // its totals and texts, and nothing is published.
        if (entryProto.typeId_ == 220023602) {
            EntryProto entryProto2 = responseProto.entry_;
            if (entryProto2 == null) {
                entryProto2 = EntryProto.DEFAULT_INSTANCE;
            }
            DvrScheduleProto dvrScheduleProto = entryProto2.typeId_ == 220023602 ? (DvrScheduleProto) entryProto2.payload_ : DvrScheduleProto.DEFAULT_INSTANCE;
            // The total is clamped at zero, so a negative value is stored as 0.
            selectionState.totalCount = Math.max(dvrScheduleProto.bitField, 0);
            selectionState.progressText = dvrScheduleProto.startTime_;
            // Missing texts fall back to the TextContent default instance, so neither text field
            // handed to Selections.of is null.
            if (selectionState.progressText == null) {
                selectionState.progressText = TextContent.DEFAULT_INSTANCE;
            }
            selectionState.reachedText = dvrScheduleProto.endTime_;
            if (selectionState.reachedText == null) {
                selectionState.reachedText = TextContent.DEFAULT_INSTANCE;
            }
            // Publishes the seeded total and texts together with the current selected count.
            selectionState.selectionsSubject.onNext(Selections.of(selectionState.progressText, selectionState.reachedText, selectionState.selectedCount, selectionState.totalCount));
        }
    }

    /**
     * Wraps the superclass view. The inflated list layout is added to a frame inside it, and
     * another child is hidden with 8, the value of View.GONE. The root is kept for
     * onAdapterCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (view == null) {
            throw new NullPointerException();
        } else {
            View inflate = layoutInflater.inflate(2131624296, viewGroup, false);
            recyclerView = (RecyclerView) inflate.findViewById(2131427818);
            recyclerView.setItemAnimator(null);
            ((FrameLayout) view.findViewById(2131429222)).addView(inflate);
            view.findViewById(2131429937).setVisibility(8);
            rootView = view;
            return view;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SelectionViewModel selectionViewModel = viewModel;
        if (selectionViewModel == null) {
            throw new NullPointerException();
        }
        // The selection state is cleared when the view goes away; the view model must already
        // exist by this point.
        selectionViewModel.state.reset();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so bus events such as the
        // dismiss command reach this fragment only while it is resumed.
        eventBus.unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus eventBus = this.eventBus;
        Class type = getClass();
        Object defaultKey = EventBus.defaultKey;
        // Registers this fragment under its class and the bus's default key, then dispatches a
        // BooleanHolder(true) event through a wrapped EventDispatcher.
        eventBus.register(this, type, defaultKey);
        EventBus eventBus1 = this.eventBus;
        BooleanHolder booleanHolder = new BooleanHolder(true);
        booleanHolder.getClass().getSimpleName();
        eventBus1.prepare(booleanHolder);
        EmptyHolder dispatcher = eventBus1.holder;
        eventBus1.dispatch(TaskWrapper.wrap(new EventDispatcher(eventBus1, defaultKey, booleanHolder)), false);
    }

}
