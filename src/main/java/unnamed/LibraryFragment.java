/*
 * Shows library display items in a RecyclerView and routes taps on them. createComponent builds or
 * reuses a DisplayItemAdapter bound to this fragment. loadContent fills the adapter, adds
 * dividers, and sets up a BrowsePresenter for a compound primary header. Taps go to an options
 * selector, a menu, or the endpoint resolver. The presenter's loading indicator is hidden on
 * scroll idle and when content is hidden, and shown when the view is destroyed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.OptionsSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LibraryFragment extends LibraryHiltFragment {
    /**
     * Created lazily by loadContent on first need and then reused, so the presenter and later
     * calls share one ListChangeApplier.
     */
    private ListChangeApplier adapterHelper;
    /**
     * Holds the BrowsePresenter once a compound header has been seen; null until then, which is
     * why every use checks for null.
     */
    private ItemListView2 helper;
    public BaseHolder adapterFactory;
    public ResourceProvider eventLogger2;
    public ThemeProvider themeProvider;
    public EndpointResolver endpointResolver;
    public ViewHolderFactoryImpl sectionDependencies;

    public LibraryFragment(){}

    @Override
    protected final ScrollOwner getScrollOwner() {
        return this;
    }

    /**
     * Endpoints with the EndpointExtensions extension go to the resolver with the item's
     * "video_see_more_button" view as anchor. All other endpoints get a Bundle of the holder's
     * extras plus any searchbox stats from the view's tag.
     */
    protected final void handleEndpointClick(ViewHolderBase viewHolderBase, View view, Command endpoint) {
        boolean hasExtension = endpoint.hasExtension(EndpointExtensions.extension);
        if (hasExtension) {
            Map<String, Object> params = new HashMap<>();
            params.put("grid_video_anchor_view_key", viewHolderBase.itemView.findViewById(R.id.video_see_more_button));
            // The copy is taken before the tag entry is added, so the nested map holds only the
            // anchor view.
            params.put("com.google.android.libraries.youtube.innertube.endpoint.tag", new HashMap<>(params));
            this.endpointResolver.resolve(endpoint, params);
        } else {
            Bundle extras = new Bundle();
            if (viewHolderBase.getBundle() != null) {
                extras.putAll(viewHolderBase.getBundle());
            }
            if (view.getTag() instanceof SearchboxStats) {
                extras.putByteArray("unplugged.searchbox.stats", ((SearchboxStats) view.getTag()).toByteArray());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("com.google.android.libraries.youtube.innertube.endpoint.tag", extras);
            this.endpointResolver.resolve(endpoint, params);
        }
    }

    @Override
    public final void onItemClick(ViewHolderBase viewHolderBase, View view) {
        // Options open only while the fragment has an activity, and as a pop-up only on a layout
        // that is not large.
        if (view instanceof OptionsSelector) {
            if (this.getActivity() != null) {
                if (!this.getContext().getResources().getBoolean(R.bool.large_layout)) {
                    ((OptionsSelector) view).setSelectorStyle(PresentationMode.POP_UP);
                }
                if (getView() == null) {
                    ((OptionsSelector) view).showOptions(viewHolderBase.itemView, options);
                } else {
                    // While showOptions runs, the fragment's view is set to Android's "no, hide
                    // descendants" accessibility mode (4), then back to "yes" (1).
                    this.getView().setImportantForAccessibility(4);
                    ((OptionsSelector) view).showOptions(viewHolderBase.itemView, options);
                    this.getView().setImportantForAccessibility(1);
                }
            }
        } else if (view.getTag() instanceof LiteClickInfoSource) {
            // A menu renderer takes precedence over a navigation endpoint; a tag with neither does
            // nothing.
            LiteClickInfoSource clickInfoSource = (LiteClickInfoSource) view.getTag();
            if (clickInfoSource.getMenuRenderer() != null) {
                this.eventLogger2.showMenu(clickInfoSource.getMenuRenderer(), viewHolderBase, view, getContext());
            } else if (clickInfoSource.getNavigationEndpoint() != null) {
                handleEndpointClick(viewHolderBase, view, clickInfoSource.getNavigationEndpoint());
            }
        } else if (viewHolderBase.getItem().getExtension() != null) {
            handleEndpointClick(viewHolderBase, view, viewHolderBase.getItem().getExtension());
        }
    }

    @Override
    public final boolean onItemLongClick(ViewHolderBase viewHolderBase, View view) {
        // Only a PlaylistRenderer stored under original_item opens a menu and consumes the long
        // click; any other tag returns false.
        Object tag = view.getTag(R.id.original_item);
        if (tag instanceof PlaylistRenderer) {
            PlaylistRenderer playlist = (PlaylistRenderer) tag;
            this.eventLogger2.showMenu(playlist, viewHolderBase, view, getContext());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onViewClick(View view) {}

    @Override
    protected final void submitItems(List list) {
        // Items are set only when an adapter exists and holds no display items yet; with no
        // adapter, nothing happens.
        if (((RecyclerComponent) this.adapter) == null
                || ((DisplayItemAdapter) ((RecyclerComponent) this.adapter)).displayItems.isEmpty()) {
            if (((RecyclerComponent) this.adapter) != null) {
                ((RecyclerComponent) this.adapter).setSelection(list);
            }
        }
    }

    @Override
    public final RecyclerView.LayoutManager createAdapter() {
        InteractionLogger logger = this.getInteractionLogger();
        ByteSource3 layoutPolicy = (ByteSource3) this.recyclerView.m;
        List items = this.items;
        Resources resources = getResources();
        // The span lookup is built from the current adapter and resources, so an adapter must
        // exist when this is called.
        return DisplayItemUtil.createLayoutManager(logger, layoutPolicy, this.recyclerView, items,
                new SpanSizeLookupImpl((DisplayItemAdapter) ((RecyclerComponent) this.adapter), resources));
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final VisualElementRef getScreenRecord() {
        AtomicInteger mode = ElementTypes.mode;
        // The first argument is true when ElementTypes.mode holds 1 at the time of the call.
        return new VisualElementRef(ElementTypes.mode.get() == 1, ElementTypes.rootType, 6827, ElementsDialogScreen.class.getName());
    }

    @Override
    public final boolean isNavigable() {
        return false;
    }

    @Override
    protected final void onScrollIdle() {
        if (this.helper != null) {
            this.helper.hideLoading();
        }
    }

    @Override
    public final void onDestroyView() {
        if (this.helper != null) {
            // The loading indicator is shown before super.onDestroyView() runs.
            this.helper.showLoading();
        }
        super.onDestroyView();
    }

    @Override
    public final void onContentHidden() {
        if (this.helper != null) {
            this.helper.hideLoading();
        }
    }

    @Override
    public final void loadContent() {
        // Items are submitted only while the adapter is empty, so a reload does not replace
        // content already shown.
        if (((RecyclerComponent) this.adapter) == null
                || ((DisplayItemAdapter) ((RecyclerComponent) this.adapter)).displayItems.isEmpty()) {
            this.submitItems(items);
        }
        // A divider decoration with normal padding and the secondary background color is added
        // only when showDividers is set and state is not empty.
        if (showDividers && !state.isEmpty()) {
            RecyclerView recyclerView = this.recyclerView;
            int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.padding_normal);
            int color = ThemeColors.resolveColor(getContext(), R.attr.colorBackgroundSecondary);
            ArrayList list = new ArrayList<>();
            recyclerView.addItemDecoration(new ListDividerDecoration(dimensionPixelSize, color, true, list));
        }
        DisplayItem header = DisplayItemUtil.findPrimaryHeaderItem(items);
        if (header != null) {
            // A primary header that is not compound throws IllegalArgumentException.
            if (!header.isCompound()) {
                throw new IllegalArgumentException();
            } else {
                // The presenter is built and shown the header only once; later calls reuse it and
                // do not call showContent again.
                if (this.helper == null) {
                    BaseHolder factory = this.adapterFactory;
                    Context context = this.getContext();
                    ListChangeApplier helper = this.adapterHelper;
                    if (helper == null) {
                        helper = new ListChangeApplier(((RecyclerComponent) this.adapter), this.viewManager, null);
                        this.adapterHelper = helper;
                    }

                    MessageSink interactionHelper = this.interactionLoggingHelper;
                    // These getClass calls throw NullPointerException if the context, the applier
                    // or the logging helper is null.
                    context.getClass();
                    helper.getClass();
                    interactionHelper.getClass();
                    // adapterFactory must be a ProviderWrapper4 wrapping a ProviderHolderFactory8;
                    // its provider source feeds the presenter's ProviderHolder17.
                    InjectProvider helperProvider = ((ProviderHolderFactory8) ((ProviderWrapper4) factory).provider).providerSource;
                    ProviderHolder17 helperHolder = new ProviderHolder17(helperProvider);
                    BrowsePresenter presenter = new BrowsePresenter(this, helper, interactionHelper, helperHolder);
                    this.helper = presenter;
                    presenter.showContent(header);
                }

                ((DisplayItemAdapter) ((RecyclerComponent) this.adapter)).sourceHolder = this.helper;
            }
        }
    }

    @Override
    public final ComponentBase createComponent() {
        // An existing adapter is reused; a new DisplayItemAdapter is built only when none exists,
        // from sectionDependencies and the interaction logger.
        RecyclerComponent oldAdapter = adapter;
        RecyclerComponent adapterObj;
        if (oldAdapter == null) {
            ViewHolderFactoryImpl deps = this.sectionDependencies;
            InteractionLogger logger = getInteractionLogger();
            ClientConfig2 resourceHelper = deps.resourceHelper;
            ViewHolderCreator viewHolderFactory = deps.viewHolderCreator;
            EndpointResolver logHelper = deps.loggerFactory;
            adapterObj = new DisplayItemAdapter(logger, null, logHelper, deps, viewHolderFactory, resourceHelper);
        } else {
            adapterObj = oldAdapter;
        }
        DisplayItemAdapter newAdapter = (DisplayItemAdapter) adapterObj;
        // Binder, click handler and selectable are set on every call, so a reused adapter follows
        // this fragment's current state.
        newAdapter.viewBinder = this;
        newAdapter.clickHandler = this;
        newAdapter.selectable = selectable;
        // The adapter field is still the old value here, so items are set when there was no
        // earlier adapter or it was empty, and only when items is non-null.
        if (adapter == null || ((DisplayItemAdapter) adapter).displayItems.isEmpty()) {
            List items = this.items;
            if (items != null) {
                adapterObj.setSelection(items);
            }
        }
        adapter = adapterObj;
        // The adapter is paired with the theme that is current when the component is created.
        return new SpanStore(adapterObj, themeProvider.current());
    }
}
