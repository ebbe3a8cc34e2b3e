/*
 * Shows one page of display items inside a tab pager and keeps it refreshed through a timed
 * continuation. onAttach builds a LiteRequestContinuationLoader from the injected
 * continuationLoaderProvider. onCreate gives that loader the response callback and subscribes to a
 * view model's LiveData, whose events force a reload. loadContent binds the items and schedules
 * any continuation received earlier. Each schedule posts refreshRunnable, which reaches
 * refreshIfVisible through onRunDeferred. Responses from onLoaded are handled at once if the page
 * is visible; otherwise they are kept, and onChanged(true) handles them. refreshDeadline and
 * pendingRefresh link scheduleContinuation, refreshIfVisible and onChanged.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.apps.youtube.unplugged.widget.TabContainerChildRecyclerView;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.ClassReference;

/** Child fragment of the tab container fragment that holds and displays
 * a list of display items. */
public class DisplayItemPagerChildFragment extends UnpluggedRecyclerFragment implements PagerChildFragment,
        AppBarLayoutConsumer, LoadCallback2, DisplayItemsHolder, TabIndexListener, DisplayItemListener, PreloadListener {

    /**
     * Shared logger; onError and onCreateView build entries on it with class, method and file
     * names.
     */
    protected static final batd LOGGER = batd.c();

    /**
     * Current items; replaced by setDisplayItemsAndTracking, updateDisplayItems, handleResponse
     * and setItems, the last one only for a non-null list.
     */
    private List displayItems;

    /**
     * Returned as the page title by getTitle3 and passed to itemsController in loadContent.
     */
    private String pagerChildId;
    // Tab index
    private int tabIndex;
    // Keeps track of pending continuations that need to be executed after the
    // fragment load completes.
    private TimedContinuation pendingContinuation;

    /**
     * The timed continuation now scheduled, or null; onError logs its token and handleResponse
     * turns it into the previous continuation for parseItems.
     */
    public TimedContinuation continuation;

    /**
     * Paired with displayItems by setDisplayItemsAndTracking and cleared by updateDisplayItems.
     */
    public byte[] trackingParams;

    /**
     * Copy of recyclerView taken in onCreateView; the layout manager and the app bar offset
     * listener use this copy.
     */
    public RecyclerView recyclerView2;

    private AppBarLayout appBarLayout;

    // Response received while the page was not visible; handled once it is.
    private BrowseResponse pendingResponse;

    // Set once the first next-continuation has been taken over.
    private boolean hasInitialData;

    // Elapsed realtime at which the timed continuation is due, 0 if none.
    private long refreshDeadline = 0L;
    /**
     * The same instance serves as key in deferredRunnables, as the target of cancelDeferred, and
     * as the identity onRunDeferred tests, so it must never be replaced.
     */
    private final Runnable refreshRunnable = new UpdateRunnable(this);

    /**
     * Whether a refresh has been requested while the page could not be
     * refreshed.
     */
    private volatile boolean pendingRefresh;

    /**
     * Obtained in setUpViewModel and observed forever, so onDestroy must remove eventObserver from
     * it.
     */
    public LiveData eventLiveData;

    /**
     * Created in onAttach and cast to LiteRequestContinuationLoader in several places, so it must
     * stay of that type.
     */
    public ContinuationLoader presenter;

    /**
     * Held in a field so the identical observer can be removed in onDestroy.
     */
    public final Observer eventObserver = event -> onEvent((DisplayItemEvent) event);

    @Override
    public String getTitle3() {
        return pagerChildId;
    }

    @Override
    public final void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final void setPagerChildId(String pagerChildId) {
        this.pagerChildId = pagerChildId;
    }

    @Override
    public final void setTabIndex(int tabIndex) {
        // Children are updated only when the index changes; calling again with the same index does
        // nothing.
        if (tabIndex != this.tabIndex) {
            this.tabIndex = tabIndex;
            // Null before the list is set up, so only the stored index is updated then.
            if (itemsController != null) {
                itemsController.updateTabIndex(tabIndex);
            }

            if (recyclerView != null) {
                int count = recyclerView.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        // For group children, every nested view implementing TabIndexListener gets
                        // the index; children that are not groups are updated only when they
                        // implement it themselves.
                        List<View> list = (List<View>) ViewUtils.findAllOfType((ViewGroup) child, TabIndexListener.class);

                        // Nested views may hold further tab index listeners.
                        for (View view : list) {
                            TabIndexListener tabIndexListener = (TabIndexListener) view;
                            tabIndexListener.setTabIndex(tabIndex);
                        }
                    } else if (child instanceof TabIndexListener) {
                        TabIndexListener tabIndexListener = (TabIndexListener) child;
                        tabIndexListener.setTabIndex(tabIndex);
                    }
                }
            }
        }
    }

    @Override
    public final void onTimedContinuation(TimedContinuation continuation) {
        // Scheduled once the content is loaded.
        pendingContinuation = continuation;
    }

    @Override
    public final void setDisplayItemsAndTracking(List displayItems, byte[] trackingParams) {
        // Stored without binding; loadContent binds the list later.
        this.displayItems = displayItems;
        this.trackingParams = trackingParams;
    }

    @Override
    public final void onNextContinuation(NextContinuation continuation) {
        // Example: the first call sets pageContinuation and hasInitialData; a second call returns
        // here and leaves pageContinuation unchanged.
        if (hasInitialData) {
            // Only the first continuation is taken over.
            return;
        }

        pageContinuation = Continuations.fromNextContinuation(continuation);
        hasInitialData = true;
    }

    @Override
    public void onLoadedResult(Continuation continuation) {
    }

    @Override
    public final void onError(Throwable error) {
        basz api = (basz) ((basz) LOGGER.d()).j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/DisplayItemPagerChildFragment",
                "onContinuationLoadFailure", 475, "DisplayItemPagerChildFragment.java");
        String simpleName = this.getClass().getSimpleName();
        TimedContinuation continuation = this.continuation;
        // Logs the token of the current timed continuation, or an empty string when none is set,
        // before showing the error.
        api.z("[%s] Could not load timed continuation with token: %s", simpleName, continuation != null ? continuation.token : "");
        this.showError(new UnpluggedError(error));
    }

    @Override
    protected final void notifyPageLoaded() {
        // Opens the slide controller when there is no itemsConfig or the list is not scrolled off
        // the top; createScrollListener is called twice and may ask the parent both times.
        if ((this.itemsConfig == null || !RecyclerViewManager.isScrolledOffTop(getRecyclerView()))
                && this.createScrollListener() != null) {
            this.createScrollListener().animateOpen();
        }
    }

    /** Display items for this pager child. **/
    @Override
    public List getDisplayItems() {
        return displayItems;
    }

    protected void showItems(List items) {
        itemsController.submitItems(items);
    }

    @Override
    protected void loadContent() {
        itemsController.setPagerId(pagerChildId);
        itemsController.updateTabIndex(tabIndex);
        // A controller without content gets displayItems bound; otherwise the content it already
        // holds is restored.
        if (this.itemsController == null || !this.itemsController.hasContent()) {
            bindItems(displayItems);
        } else {
            restoreContent();
        }
        // Grid layouts get horizontal padding from a dimension resource, while top and bottom
        // padding stay as they are.
        if (this.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int padding = getResources().getDimensionPixelSize(2131168389);
            int paddingTop = recyclerView.getPaddingTop();
            int paddingBottom = recyclerView.getPaddingBottom();
            recyclerView.setPadding(padding, paddingTop, padding, paddingBottom);
        }

        ((LiteRequestContinuationLoader) presenter).listener = this;
        // A continuation received before loading is scheduled now and then cleared, so it is
        // scheduled once.
        TimedContinuation pendingContinuation = this.pendingContinuation;
        if (pendingContinuation != null) {
            scheduleContinuation(pendingContinuation);
            this.pendingContinuation = null;
        }
    }

    protected void scheduleContinuation(TimedContinuation continuation) {
        Runnable r = this.refreshRunnable;
        // Cancelling first keeps at most one refresh pending per fragment.
        this.cancelDeferred(r);
        this.continuation = continuation;
        ((LiteRequestContinuationLoader) presenter).continuation = Continuations.fromTimedContinuation(continuation);
        if (continuation != null) {
            pendingRefresh = false;
            long delay = continuation.timeoutMs;
            // Example: elapsedRealtime 10000 and timeoutMs 30000 give a deadline of 40000, with
            // the refresh posted 30000 ms later unless deferral is disabled.
            refreshDeadline = SystemClock.elapsedRealtime() + delay;
            if (!deferralDisabled) {
                DeferredRunnable deferred = new DeferredRunnable(this, r);
                deferredRunnables.put(r, deferred);
                handler.postDelayed(deferred, delay);
            }
            getClass().getSimpleName();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            int timeoutMs = continuation.timeoutMs;
        } else {
            getClass().getSimpleName();
        }
    }

    public final void refreshIfVisible() {
        // Clearing the deadline first stops onChanged from treating this refresh as still due.
        refreshDeadline = 0;
        // Only a visible, resumed page acts now; otherwise pendingRefresh makes the next
        // onChanged(true) retry.
        if ((this.isPageVisible) && isResumed()) {
            getClass().getSimpleName();
            ContinuationLoader presenter = this.presenter;
            getContext();
            presenter.cancel();
            pendingRefresh = false;
        } else {
            getClass().getSimpleName();
            pendingRefresh = true;
        }
    }

    @Override
    protected final void onRunDeferred(Runnable runnable) {
        // Other deferred runnables are ignored here; only refreshRunnable leads to a refresh.
        if (runnable == refreshRunnable) {
            refreshIfVisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // continuationLoaderProvider must be set once super.onAttach returns, and must be a
        // BrowseContinuationLoaderProvider, or the cast fails.
        BrowseContinuationLoaderProvider loaderProvider = (BrowseContinuationLoaderProvider) continuationLoaderProvider;
        ContinuationLoaderModule module = loaderProvider.module;
        RequestTransport transport = (RequestTransport) loaderProvider.transportProvider.get();
        presenter = new LiteRequestContinuationLoader(bimg.a, new BrowseResponseFactory(), transport);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LiteRequestContinuationLoader) presenter).responseCallback = this.responseCallback;
        setUpViewModel();
    }

    protected void setUpViewModel() {
        // Uses the injected factory, falling back to the fragment's default factory when none was
        // injected.
        bql factory = viewModelFactory;
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        ViewModelStore viewModelStore = getViewModelStore();
        // These getClass() calls only throw NullPointerException for a null store, factory or
        // extras.
        viewModelStore.getClass();
        factory.getClass();
        CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
        creationExtras.getClass();
        bre extras = new bre();
        ClassReference key = new ClassReference(DisplayItemEventsViewModel.class);
        String canonicalName = ClassReference.Companion.getClassQualifiedName(key.getJClass());
        if (canonicalName == null) throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        // The key copies the default key format of ViewModelProvider, so each fragment gets the
        // same view model instance from its own store on every call.
        DisplayItemEventsViewModel viewModel = (DisplayItemEventsViewModel) brg.a(key,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName),
            viewModelStore, factory, creationExtras, extras);

        eventLiveData = (LiveData) ((EventSource) viewModel.eventSource).liveDataProvider.get();
        // observeForever ignores the lifecycle, so events keep arriving until onDestroy removes
        // the observer.
        eventLiveData.observeForever(eventObserver);
    }

    @Override
    protected final SlideController createScrollListener() {
        // A parent that supplies a slide controller takes precedence over the base class's
        // controller.
        if (getParentFragment() instanceof SlideControllerProvider) {
            return ((SlideControllerProvider) getParentFragment()).getController();
        } else {
            return super.createScrollListener();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // recyclerView exists only after super.onCreateView, so the copy is taken here.
        recyclerView2 = recyclerView;

        // Hands the slide controller to the tab container recycler view.
        if (recyclerView2 instanceof TabContainerChildRecyclerView) {
            TabContainerChildRecyclerView youtubeRecycler = (TabContainerChildRecyclerView) recyclerView2;
            if (getParentFragment() instanceof SlideControllerProvider) {
                SlideControllerProvider slideControllerProvider =
                        (SlideControllerProvider) getParentFragment();
                youtubeRecycler.tabContainerHelper = slideControllerProvider.getController();
            } else {
                youtubeRecycler.tabContainerHelper = super.createScrollListener();
            }
        }

        // Missing logging data is only logged; the view is still returned.
        if (getInteractionLogger().getLoggingData() == null) {
            ((basz) ((basz) LOGGER.e()).j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/DisplayItemPagerChildFragment",
                    "onCreateView", 324, "DisplayItemPagerChildFragment.java"))
                    .q("onCreateView, no interaction logging data set in parent TabContainerFragment IL.");
        }
        return view;
    }

    @Override
    protected DisplayItemListener createItemListener() {
        return this;
    }

    @Override
    public RecyclerView.LayoutManager createAdapter() {
        // Despite its name, this returns a layout manager built from the item presenter factory,
        // the current items and the controller's span count for the current resources.
        return DisplayItemUtil.createLayoutManager(
            getInteractionLogger(),
            (ItemPresenterFactory) itemsConfig.itemPresenterFactory,
            recyclerView2,
            displayItems,
            itemsController.getSpanCount(getResources()));
    }

    @Override
    public void onDestroy() {
        LiteRequestContinuationLoader loader = (LiteRequestContinuationLoader) presenter;
        // Disposes any request still running in the loader and clears the reference.
        Disposable disposable = loader.disposable;
        if (disposable != null) {
            DisposableHelper.dispose((AtomicReference) disposable);
        }
        loader.disposable = null;

        // A scheduled refresh exists only when a continuation was set, so it is cancelled only
        // then.
        if (continuation != null) {
            this.cancelDeferred(refreshRunnable);
            getClass().getSimpleName();
        }

        super.onDestroy();
        LiveData eventLiveData = this.eventLiveData;
        if (eventLiveData != null) {
            eventLiveData.removeObserver(eventObserver);
        }
    }

    protected void onEvent(DisplayItemEvent e) {
        // Throws NullPointerException for a null event; every other event forces a reload,
        // whatever it contains.
        e.getClass();
        reloadContent();
    }

    @Override
    public void onPause() {
        // Removing in onPause what onResume adds keeps exactly one registration while the page is
        // resumed.
        if (recyclerView2 instanceof AppBarLayout.OnOffsetChangedListener) {
            if (appBarLayout != null) {
                AppBarLayout.OnOffsetChangedListener offsetChangedListener = (AppBarLayout.OnOffsetChangedListener) recyclerView2;
                appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recyclerView2 instanceof AppBarLayout.OnOffsetChangedListener) {
            if (appBarLayout != null) {
                AppBarLayout.OnOffsetChangedListener offsetChangedListener = (AppBarLayout.OnOffsetChangedListener) recyclerView2;
                appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
            }
        }
    }

    @Override
    protected List parseItems(BrowseResponse response, Continuation oldContinuation) {
        ContinuationType continuationType = null;
        if (oldContinuation != null) {
            continuationType = oldContinuation.getType();
        }

        // Example: a RELOAD or TIMED previous continuation reschedules and returns items, NEXT
        // returns items without rescheduling, and null or any other type returns null, so
        // handleResponse shows nothing.
        boolean isRefresh = ContinuationType.RELOAD.equals(continuationType)
                || ContinuationType.TIMED.equals(continuationType);
        boolean isPassiveRefresh = ContinuationType.NEXT.equals(continuationType);

        if (isRefresh) {
            // Reset continuation
            ContinuationHolder continuation = ResponseUtils.getContinuationHolder(response);
            // A response without a continuation holder schedules null, so no further timed refresh
            // is posted.
            scheduleContinuation(continuation != null
                    ? (TimedContinuation) ResponseUtils.unpack(continuation.getData(), TimedContinuation.class) : null);
        } else if (!isPassiveRefresh) {
            return null;
        }

        return ResponseUtils.extractDisplayItems(response);
    }

    @Override
    public final void onLoaded(BrowseResponse response) {
        // A hidden page keeps only the latest response; onChanged(true) handles it later.
        if (!this.isPageVisible) {
            getClass().getSimpleName();
            this.pendingResponse = response;
        } else {
            this.handleResponse(response);
        }
    }

    private void handleResponse(BrowseResponse response) {
        Optional previousPageId = Optional.ofNullable(ResponseUtils.getContinuationHolder(response));
        // Uses the holder's next continuation when the response has one, else the default from the
        // response config.
        pageContinuation = Continuations.fromNextContinuation((NextContinuation) (true == previousPageId.isPresent()
                ? Optional.ofNullable(ResponseUtils.getNextContinuation((ContinuationHolder) previousPageId.get())) : previousPageId)
                .orElse(ResponseUtils.getDefaultNextContinuation(response.getConfig())));

        // When not resumed, items are not shown and any pending response stays stored.
        if (isResumed()) {
            List items = parseItems(response, Continuations.fromTimedContinuation(continuation));
            if (items != null) {
                displayItems = processItems(items);
                showItems(displayItems);
                // Cleared only once items were shown; a null parse result keeps the stored
                // response.
                this.pendingResponse = null;
            }
        }
    }

    @Override
    protected List parseFromModel(BrowseResponseModel response) {
        return null;
    }

    @Override
    protected final void setItems(List items) {
        // A null list leaves the current items in place.
        if (items != null) {
            displayItems = items;
        }
    }

    @Override
    protected final Continuation toPageState(BrowseResponse response) {
        // Derives the page continuation the same way handleResponse does, but returns it without
        // storing it.
        Optional previousPageId = Optional.ofNullable(ResponseUtils.getContinuationHolder(response));
        return Continuations.fromNextContinuation((NextContinuation) (true == previousPageId.isPresent()
                ? Optional.ofNullable(ResponseUtils.getNextContinuation((ContinuationHolder) previousPageId.get())) : previousPageId)
                .orElse(ResponseUtils.getDefaultNextContinuation(response.getConfig())));
    }

    @Override
    protected int getLayoutId() {
        return 2131624218;
    }

    @Override
    public final void updateDisplayItems(List displayItems, long key) {
        // The old tracking parameters belong to the previous list, so they are dropped; binding
        // happens only when the controller exists.
        this.displayItems = displayItems;
        trackingParams = null;
        if (itemsController != null) {
            this.bindItems(displayItems);
        }
    }

    @Override
    public void onChanged(boolean visible) {
        super.onChanged(visible);
        if (visible) {
            // Example: deadline 40000 and now 25000 reposts the refresh to run in 15000 ms, so a
            // refresh that came due while hidden is not missed.
            if (refreshDeadline > 0 && refreshDeadline > SystemClock.elapsedRealtime()) {
                Runnable r = this.refreshRunnable;
                this.cancelDeferred(r);
                long delay = refreshDeadline - SystemClock.elapsedRealtime();
                getClass().getSimpleName();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                if (!deferralDisabled) {
                    DeferredRunnable deferred = new DeferredRunnable(this, r);
                    deferredRunnables.put(r, deferred);
                    handler.postDelayed(deferred, delay);
                }
            }
            // A refresh flagged earlier or a deadline already past refreshes now, and a stored
            // response is then not handled in this call.
            if (pendingRefresh || (refreshDeadline > 0 && refreshDeadline < SystemClock.elapsedRealtime())) {
                if (refreshDeadline > 0 && refreshDeadline < SystemClock.elapsedRealtime()) {
                    getClass().getSimpleName();
                }
                refreshDeadline = 0;
                ((UpdateRunnable) this.refreshRunnable).fragment.refreshIfVisible();
            } else if (this.pendingResponse != null) {
                // A response arrived while the page was not visible; handle it now.
                handleResponse(this.pendingResponse);
            }
        }

    }

    /**
     * Loads the page's content again: a forced load of its data, as a refresh does. Called on every
     * display item event and by pages that reload on a route event (HomeFragment2).
     */
    protected void reloadContent() {
        // Passing true forces the load rather than reusing what is loaded.
        loadData(true);
    }

    /**
     * The toolbar style the page asks for; pages with their own style (HomeFragment2) override it.
     * No default style appears in the tree, so the base asks for none (null).
     */
    protected ToolbarStyleInfo getToolbarStyle() {
        // Returns null, so this page asks for no toolbar style of its own.
        return null;
    }
}
