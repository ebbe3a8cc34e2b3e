/*
 * List page fragment that shows display items from its presenter, or items pushed through
 * setDisplayItems and updateDisplayItems, and reshapes them in setItems for side-rail tabs and
 * landscape layouts. Items pushed before the fragment starts wait in pendingItems with
 * hasPendingUpdate set, and onStart applies them once. onViewCreated subscribes to page-model
 * error results and to scroll-to-top events; both subscriptions stay in disposables until
 * onDestroyView clears them. Tracking params from the arguments are logged once, after both
 * loadContent and a focus gain have happened. The error display paths share one sequence: error
 * view, manager state 3, listener on the state view.
 */
package unnamed;


import androidx.fragment.app.FragmentActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class WatchNextFragment extends InjectableFragment4 implements ItemListenerHost, HighlightFragment
{
    public HighlightsComponent pageModel;
    public TabStripFactory browseController;
    public LensPlayerControls renderer;
    public Provider viewModelProvider;
    public Provider innertubeProvider;
    public HighlightPresenter presenter;
    public SettingsStore2 adapterFactory;
    public ComponentRegistry eventBus3;
    private final CompositeDisposable disposables;
    /**
     * Defaults to ListStyle(7, false) until bindItem replaces it; onCreateView pads the list only
     * while its style is 7.
     */
    private ListStyle listStyle;
    /**
     * Guards parseTrackingParams so the tracking params are logged at most once; onRestoreState
     * clears it.
     */
    private boolean argsParsed;
    /**
     * This class's own copy of the focus state. Together with resumed it decides when
     * parseTrackingParams runs, and whichever of the two becomes true second triggers the call.
     */
    private boolean adapterFocused2;
    private boolean resumed;
    /**
     * Passed to the adapter as its title in loadContent and returned by getTitle3.
     */
    public String pagerChildId;
    /**
     * Items waiting to be applied; getItems falls back to them, and setItems clears them once it
     * has applied a non-null list.
     */
    private List pendingItems;
    /**
     * Set by setDisplayItems and consumed by the next onStart.
     */
    private boolean hasPendingUpdate;

    public WatchNextFragment()
    {
        listStyle = new ListStyle(7, false);
        disposables = new CompositeDisposable(0);
    }

    private void parseTrackingParams()
    {
        if (argsParsed)
            return;

        // Missing arguments or a missing tracking_params entry log nothing, yet argsParsed is
        // still set below, so the arguments are read only once.
        byte[] trackingParams = null;
        if (getArguments() != null)
            trackingParams = getArguments().getByteArray("tracking_params");

        if (trackingParams != null)
        {
            // The logger is reached by casting innertubeProvider to ConfigProvider4 and its
            // source's value to InteractionLoggingController; getClass() then throws if the logger
            // is null. getInteractionLogger, createAdapter and createRecycler repeat these same
            // steps.
            InteractionLoggingController loggingController = (InteractionLoggingController) ((ConfigProvider4) innertubeProvider)
                    .configSourceProvider.get();
            Duration defaultTimeout = TimeoutConstants2.DEFAULT_TIMEOUT;
            EventLogger logger = loggingController.getEventLogger();
            logger.getClass();

            ByteString protoEvent;
            int length = trackingParams.length;
            ByteString byteString = ByteString.EMPTY;

            // An empty array maps to the shared empty ByteString. Otherwise the bytes are copied,
            // so later changes to the argument array do not reach the logged event.
            if (length == 0)
            {
                protoEvent = ByteString.EMPTY;
            }
            else
            {
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] data = new byte[length];
                System.arraycopy(trackingParams, 0, data, 0, length);
                protoEvent = ByteString.copyFrom(data);
            }

            MessageEnvelope interactionEvent = new MessageEnvelope(protoEvent, null);
            logger.logEvent(interactionEvent, null);
        }

        argsParsed = true;
    }

    @Override
    public final List getItems()
    {
        // The presenter's list wins; pendingItems, possibly null, is only the fallback.
        List items = presenter.getItems();
        return items == null ? pendingItems : items;
    }

    @Override
    public final void refreshItems()
    {
        // The manager is attached before the items are applied; setItems does nothing when
        // pendingItems is null.
        super.attachManager();
        setItems(pendingItems);
    }

    @Override
    protected final boolean shouldRefresh()
    {
        return false;
    }

    @Override
    public final void onRestoreState(Bundle state)
    {
        // Clearing both flags means a restored fragment logs its tracking params again after the
        // next loadContent and focus gain.
        presenter.onRestoreState(state);
        argsParsed = false;
        resumed = false;
    }

    @Override
    public final void setLoading(boolean loading)
    {
        
    }

    @Override
    protected final void loadContent()
    {
        // If focus came first, this is the second condition, so the tracking log is written now.
        resumed = true;
        if (adapterFocused2)
            parseTrackingParams();

        RecyclerComponent baseContentAdapter = adapter;
        // Skipped while the adapter is null.
        if (baseContentAdapter != null)
            baseContentAdapter.setTitle(pagerChildId);
    }

    @Override
    public final void showError(Throwable throwable, View.OnClickListener listener)
    {
        // Shown in the manager's error view with no detail listener, followed by manager state 3.
        // The click listener goes on the state view whether or not a manager exists.
        UnpluggedError error = new UnpluggedError(throwable);
        RecyclerViewManager managerVar = manager;

        if (managerVar != null)
        {
            PlaybackView errorView = managerVar.errorView;
            if (errorView != null)
                errorView.showErrorWithDetails(error, null);

            managerVar.setState(3);
        }

        PlaybackView view2 = stateView;
        if (view2 == null)
            return;

        view2.setOnClickListener2(listener);
    }

    @Override
    public final void onReload(boolean fromRetry)
    {
        reload(fromRetry);
    }

    @Override
    public final void showItems(List items, CharSequence title)
    {
        RecyclerComponent baseContentAdapter = adapter;
        // Items are forwarded only to an adapter that exists and reports itself attached;
        // otherwise they are dropped, not stored.
        if (baseContentAdapter != null && baseContentAdapter.isAttached())
            baseContentAdapter.replaceOrRemoveMatchingItem(items, title);
    }

    @Override
    public final void setSelectedIndex(int index)
    {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null)
            recyclerView.fling(0, index);
    }

    @Override
    public final void bindItem(ListStyle style)
    {
        listStyle = style;
    }

    @Override
    public final boolean isEmpty2()
    {
        PlaybackView viewVar = stateView;
        // Visibility 0 is View.VISIBLE, so this is true only while the state view exists and is
        // visible.
        return viewVar != null && viewVar.getView().getVisibility() == 0;
    }

    @Override
    protected final boolean canRefresh()
    {
        return true;
    }

    @Override
    public final void setActionButton(int displayStringId, View.OnClickListener listener)
    {
        // Same display path as showError, with the error built from a string resource id instead
        // of a Throwable.
        UnpluggedError error = new UnpluggedError(displayStringId, null);
        RecyclerViewManager managerVar = manager;

        if (managerVar != null)
        {
            PlaybackView errorView = managerVar.errorView;
            if (errorView != null)
                errorView.showErrorWithDetails(error, null);

            managerVar.setState(3);
        }

        PlaybackView view2 = stateView;
        if (view2 == null)
            return;

        view2.setOnClickListener2(listener);
    }

    @Override
    public final void setDisplayItems(List displayItems, byte[] clientCookie)
    {
        // clientCookie is ignored; the list is applied by the next onStart, not here.
        pendingItems = displayItems;
        hasPendingUpdate = true;
    }

    @Override
    public final EventLogger getInteractionLogger()
    {
        InteractionLoggingController loggingController = (InteractionLoggingController) ((ConfigProvider4) innertubeProvider)
                .configSourceProvider.get();
        Duration defaultTimeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        EventLogger logger = loggingController.getEventLogger();
        logger.getClass();
        return logger;
    }

    @Override
    public final List getPendingItems()
    {
        return pendingItems;
    }

    @Override
    protected final ItemListenerHost createItemListener()
    {
        return this;
    }

    @Override
    public final void onItemClick(ViewHolderBase viewHolderBase, View view)
    {
        // The superclass handles the click first; then the presenter binds the clicked holder and
        // view.
        super.onItemClick(viewHolderBase, view);
        presenter.bindView(viewHolderBase, view);
    }

    @Override
    public final void setItems(List displayItems)
    {
        int folderPosition;

        // A null list is ignored entirely, leaving pendingItems as it was.
        if (displayItems != null)
        {
            boolean sideRailTab = this.sideRailTab;
            boolean hasSiblings = this.hasSiblings;

            // Side-rail tabs without siblings keep only item types 4 and 5; for example, types [1,
            // 4, 2, 5] become [4, 5].
            if (sideRailTab)
            {
                if (!hasSiblings)
                {
                    List<DisplayItem> filteredItems = new ArrayList();

                    for (DisplayItem item : (List<DisplayItem>) displayItems)
                    {
                        int itemType = item.getItemType();
                        if (itemType == 4 || itemType == 5)
                            filteredItems.add(item);
                    }

                    displayItems = filteredItems;
                }

                // When nothing is left and there are no siblings, a single placeholder item
                // replaces the list and the recycler is centred in its parent.
                if (displayItems.isEmpty() && !this.hasSiblings)
                {
                    boolean isOptedIn = browseController.isOptedIn();

                    // Both the title and the subtitle resource follow isOptedIn; the second
                    // expression is the negated condition with its branches swapped.
                    int optedInTextStringId = isOptedIn ? 2132017715 : 2132018232;
                    int optedOutTextStringId = true != isOptedIn ? 2132018233 : 2132017716;

                    ComponentBuilder defaultBuilder = DisplayItem.createDefaultBuilder();

                    ItemModelBuilder model = (ItemModelBuilder) defaultBuilder;
                    model.layoutId = 2131624889;
                    model.buildFlags |= 4096;
                    model.title = getResources().getString(optedInTextStringId);
                    model.subtitle = getResources().getString(optedOutTextStringId);

                    displayItems = new ArrayList();
                    ((List<DisplayItem>) displayItems).add(defaultBuilder.build());
                    // -1 is RelativeLayout.TRUE, so rule 13, CENTER_IN_PARENT, is switched on
                    // below; the 0 in the other branch removes the rule.
                    folderPosition = -1;
                }
                else
                {
                    folderPosition = 0;
                }

                ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).addRule(13, folderPosition);
            }
            else if (!hasSiblings && getResources().getConfiguration().orientation == 2)
            {
                // Landscape pages outside the side rail that have no siblings go through one of
                // two filters, chosen by a boolean resource.
                if (getContext().getResources().getBoolean(2131034138))
                    displayItems = DisplayItemUtil.filterSingleSpanItems((List<DisplayItem>) displayItems);
                else
                    displayItems = DisplayItemUtil.filterThreeColumnItems((List<DisplayItem>) displayItems);
            }

            // pendingItems is cleared only after a list has been handed on, so a null argument
            // never drops waiting items.
            super.setItems(displayItems);
            pendingItems = null;
        }
    }

    @Override
    public final String getTitle3()
    {
        return pagerChildId;
    }

    @Override
    protected final RecyclerComponent createAdapter()
    {
        // A header that is itself a RecyclerComponent serves as the adapter; otherwise a
        // DisplayItemAdapterImpl is assembled from the view-holder factory's parts and the
        // interaction logger.
        ComponentBase header = presenter.createHeader(interactionLoggingHelper);

        if (header instanceof RecyclerComponent)
            return (RecyclerComponent) header;

        ViewHolderFactoryImpl viewHolderFactoryImpl = viewHolderFactory;

        InteractionLoggingController loggingController = (InteractionLoggingController) ((ConfigProvider4) innertubeProvider)
                .configSourceProvider.get();

        Duration defaultTimeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        EventLogger logger = loggingController.getEventLogger();
        logger.getClass();

        MessageSink messageSink = interactionLoggingHelper;
        ClientConfig2 resourceHelper = viewHolderFactoryImpl.resourceHelper;
        LoggerFactory loggerFactory = viewHolderFactoryImpl.loggerFactory;
        ViewHolderCreator viewHolderCreator = viewHolderFactoryImpl.viewHolderCreator;

        return new DisplayItemAdapterImpl(logger, messageSink, loggerFactory,
                                      viewHolderFactoryImpl, viewHolderCreator, resourceHelper);
    }

    @Override
    protected final int getLayoutId()
    {
        return 2131624845;
    }

    @Override
    public final ComponentBase createAdapterHooks()
    {
        ComponentBase adapter = super.createAdapterHooks();

        // Two footers, built from 1 and 4, are added to the superclass's adapter, which must be a
        // FooterAdapter or the cast throws.
        FooterItem footerItem1 = new FooterItem(1);
        SpanStore spanStore1 = spanStore;
        FooterAdapter footerAdapter1 = (FooterAdapter) adapter;
        footerAdapter1.addFooter(footerItem1, spanStore1);

        FooterItem footerItem2 = new FooterItem(4);
        SpanStore spanStore2 = spanStore;
        FooterAdapter footerAdapter2 = (FooterAdapter) adapter;
        footerAdapter2.addFooter(footerItem2, spanStore2);

        return adapter;
    }

    @Override
    public final void updateDisplayItems(List updates, long changeBitfield)
    {
        // Without an adapter the updates are dropped, not stored; changeBitfield is never read.
        if (adapter != null)
        {
            pendingItems = updates;
            setItems(updates);
        }
    }

    @Override
    public final RecyclerView.LayoutManager createRecycler()
    {
        HighlightPresenter presenter = this.presenter;
        // A presenter that is also an ItemListenerHost installs its own layout manager first.
        // configureLayoutManager then works on the recycler, and the method returns whatever
        // manager the recycler holds after that call.
        if (presenter instanceof ItemListenerHost)
            this.recyclerView.setLayoutManager(((ItemListenerHost) presenter).createRecycler());

        RecyclerView recyclerView = this.recyclerView;
        ListStyle style = listStyle;
        qu decoration = adapter.getDecoration(getResources());

        ByteSource3 byteSource3 = (ByteSource3) this.recyclerView.getAdapter();
        InteractionLoggingController loggingController = (InteractionLoggingController) ((ConfigProvider4) innertubeProvider)
                .configSourceProvider.get();
        Duration defaultTimeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        EventLogger logger = loggingController.getEventLogger();
        logger.getClass();

        DisplayItemUtil.configureLayoutManager(recyclerView, style, decoration, byteSource3, logger);
        return this.recyclerView.getLayoutManager();
    }

    @Override
    public final HighlightPresenter getPresenter()
    {
        return presenter;
    }

    @Override
    protected final List parseResponse(BrowseResponseModel response)
    {
        // Browse responses yield no items in this fragment.
        return null;
    }

    @Override
    public final void setData(Bundle args)
    {
        super.setData(args);
        HighlightPresenter presenter = this.presenter;
        // presenter stays null until it is injected or created in onCreate, so the arguments are
        // forwarded only when it exists.
        if (presenter != null)
            presenter.setData(args);
    }

    @Override
    public final void onAdapterFocusChanged(boolean hasFocus)
    {
        // adapterFocused belongs to the superclass, and onChanged runs only while the fragment is
        // resumed; adapterFocused2 is this class's own copy.
        adapterFocused = hasFocus;

        if (isResumed())
            onChanged(hasFocus);

        adapterFocused2 = hasFocus;

        // Second half of the two-flag gate: logs only if loadContent has already set resumed.
        if (resumed && hasFocus)
            parseTrackingParams();

        // presenter is dereferenced without a check here, so this must not run before onCreate has
        // set it.
        presenter.setLoading(hasFocus);
    }

    @Override
    public final void setPagerChildId(String pagerChildId)
    {
        this.pagerChildId = pagerChildId;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // With lensTabIndex 1, waiting items run through setItems again so that its orientation
        // filtering matches the new configuration.
        if (lensTabIndex == 1)
        {
            List pendingItems = this.pendingItems;
            if (pendingItems != null && !pendingItems.isEmpty())
                setItems(this.pendingItems);
        }
    }

    @Override
    public final void onCreate(Bundle state)
    {
        // When injection left presenter null, an EmptyPresenter over the shared state is used
        // instead. The saved state is not passed on; super always receives null.
        if (presenter == null)
        {
            SharedState sharedState = (SharedState) ((EmptyPresenterProvider) viewModelProvider).stateProvider.get();
            presenter = new EmptyPresenter(sharedState);
        }
        super.onCreate(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();

        FlagLoadState flagState = Flags.state;

        AppState appState = this.adapterFactory.settings.flags.appState;
        int startOffset = appState.startOffset;
        boolean loaded = flagState.loaded;

        ConfigSource flagSnapshot = appState.snapshot;
        // Default theme. The alternate theme is chosen only when both experiment flags below are
        // present, have valueCase 1 and hold true.
        int themeId = 2132085029;

        if (flagSnapshot != null)
        {
            ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
            // A snapshot without experiment config falls back to the default instance, so the flag
            // lookups below do not see a null experiment config.
            if (experiments == null)
                experiments = ExperimentConfig.DEFAULT_INSTANCE;

            ExperimentFlag themeFlag = (ExperimentFlag) experiments.getFlags().get(45372835L);

            if (themeFlag != null && themeFlag.valueCase == 1 && (Boolean) themeFlag.value)
            {
                boolean themeFlagLoaded = flagState.loaded;

                ExperimentConfig experiments2 = flagSnapshot.getConfig().experimentConfig;
                if (experiments2 == null)
                    experiments2 = ExperimentConfig.DEFAULT_INSTANCE;

                ExperimentFlag altThemeFlag = (ExperimentFlag) experiments2.getFlags().get(45372834L);

                if (altThemeFlag != null && altThemeFlag.valueCase == 1 && (Boolean) altThemeFlag.value)
                    themeId = 2132085030;
            }
        }

        // The chosen theme takes effect by inflating through a ContextThemeWrapper on the
        // activity.
        LayoutInflater cloned = inflater.cloneInContext(new ContextThemeWrapper(activity, themeId));
        View v = super.onCreateView(cloned, container, savedInstanceState);

        PlaybackView viewVar = stateView;
        if (viewVar != null)
            viewVar.setStyle2(ButtonStyle.WATCH_NEXT);

        if (listStyle.style == 7)
        {
            // For example, with a padding of 16 px, a tab id such as segment_x gets (16, 16, 16,
            // 0) and any other tab gets (16, 0, 16, 0).
            int padding = getResources().getDimensionPixelSize(2131168394);

            // Segment tabs also get top padding.
            String tabId = this.tabId;
            int topPadding = tabId != null && tabId.contains("segment_") ? padding : 0;

            ViewGroup lensRecycler = (ViewGroup) v.findViewById(2131429397);
            lensRecycler.setPadding(padding, topPadding, padding, 0);
        }

        return v;
    }

    @Override
    public final void onDestroyView()
    {
        presenter.onResume();
        // Clearing disposes both subscriptions from onViewCreated and leaves the composite usable,
        // so the next onViewCreated can add fresh ones.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Pending items from setDisplayItems are applied once the fragment starts. The presenter
        // is told whether that happened, and the flag is reset so later starts do not apply the
        // items again.
        if (hasPendingUpdate)
        {
            super.attachManager();
            setItems(pendingItems);
        }
        presenter.setVisible(hasPendingUpdate);
        hasPendingUpdate = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        presenter.attachView(view, recyclerView);

        // Holds both subscriptions so they enter disposables together; they are added only after
        // both subscribe calls return.
        Disposable[] subscriptions = new Disposable[2];

        // First chain: page-model events pass while lensTabIndex is 2 or 3, then only results with
        // hasError pass. Those are mapped to their error and delivered to the observer built with
        // ErrorConsumer5.
        bvkf events = pageModel.getEvents();
        SectionStatePredicate predicate1 = new SectionStatePredicate(this);
        FilteredObservable sectionStateEvents = new FilteredObservable(events, predicate1);
        Scheduler3 sectionSource = ErrorReporter6.observable3AssemblyHook;

        FlagPredicate flagPredicate = new FlagPredicate();
        FilteredObservable errorEvents = new FilteredObservable(sectionStateEvents, flagPredicate);
        Scheduler3 errorSource = ErrorReporter6.observable3AssemblyHook;

        ValueExtractor4 extractor = new ValueExtractor4();
        bwaq receivedError = new bwaq(errorEvents, extractor);
        Scheduler3 mapHook = ErrorReporter6.observable3AssemblyHook;

        ErrorConsumer5 errorConsumer = new ErrorConsumer5(this);
        ValueConsumer nextConsumer = bvnb.e;
        Action5 action = bvnb.c;

        CallbackObserver subscriber = new CallbackObserver(errorConsumer, nextConsumer, action);

        // The subscription is made by hand: the observer is wrapped in a MapObserver with the
        // mapper and attached straight to the filtered source. A NullPointerException propagates
        // as is. Any other throwable passes Exceptions.throwIfFatal, is reported to ErrorReporter6
        // and is rethrown as a NullPointerException carrying it as the cause.
        try
        {
            SubscribeHook protoRegistry = ErrorReporter6.observable3SubscribeHook;
            Scheduler3 mapper = receivedError.mapper;
            MapObserver observer = new MapObserver(subscriber, mapper);
            receivedError.source.subscribe(observer);
        }
        catch (NullPointerException npe)
        {
            throw npe;
        }
        catch (Throwable th)
        {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }

        subscriptions[0] = subscriber;

        // Second chain: scroll-to-top events whose source is NavSource.WATCH make
        // FlingToTopConsumer fling the list upward.
        Observer2 eventSource = eventBus3.getComponent(ScrollToTopEvent.class);
        WatchTypePredicate predicate = new WatchTypePredicate();
        FilteredObservable watchEvents = new FilteredObservable(eventSource, predicate);
        Scheduler3 sourceHook = ErrorReporter6.observable3AssemblyHook;

        FlingToTopConsumer flingConsumer = new FlingToTopConsumer(this);
        ValueConsumer eConsumer = bvnb.e;
        Action5 cAction = bvnb.c;

        CallbackObserver flingSubscriber = new CallbackObserver(flingConsumer, eConsumer, cAction);

        // Same manual subscribe pattern as above, with a FilterObserver carrying the predicate.
        try
        {
            SubscribeHook protoRegistry = ErrorReporter6.observable3SubscribeHook;
            ErrorHandler2 filter = watchEvents.predicate;
            FilterObserver observer = new FilterObserver(flingSubscriber, filter);
            watchEvents.source.subscribe(observer);
        }
        catch (NullPointerException npe)
        {
            throw npe;
        }
        catch (Throwable th)
        {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }

        CompositeDisposable disposables = this.disposables;
        subscriptions[1] = flingSubscriber;

        disposables.addAll(subscriptions);
    }
}
