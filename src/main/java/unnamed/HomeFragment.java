/*
 * Home tab page of a paged browse UI. It builds its adapter and layout manager, obtains two view
 * models, turns the browse response into a one-item list, and runs a contextual recording tooltip
 * that is scheduled on the list's first draw when no player mode is active. onResume subscribes to
 * playback snapshots and registers on the navigation bus; onPause disposes that subscription,
 * unregisters, and stops a showing tooltip. The pendingRefresh2 flag links hiding the loading
 * indicator in showItems to visibility changes and timed continuations. savedFabBytes carries
 * response bytes from parseFromModel to the visibility logging in onChanged.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HomeFragment extends InjectableFragmentBase2 implements TooltipHost {
    private static final ClassLogger LOGGER = ClassLogger.c();
    /**
     * Shared with the tooltip helpers, which ask it whether a step may show, show or hide it, and
     * watch its animation.
     */
    public TooltipStepController dvrTooltipManager;
    public Provider settingsProvider;
    public DvrRecordingHandlerProviderFactory viewModelFactory3;
    public SessionController2 imageLoader2;
    public ExperimentsHelper experimentsHelper;
    public OfflineItemMapper featureFlags;
    public OrientationController sessionState;
    public ItemProvider3 pagerState;
    public Runnable pendingAction;
    /**
     * Assigned in setUpViewModel; DrawTooltipListener reads its recordingSource when the list
     * first draws.
     */
    public DvrRecordingHandlerFactoryBinding contextualViewModel;
    /**
     * Bytes copied from the browse response in parseFromModel; they stay null until a response is
     * parsed and are logged in onChanged when the page becomes visible.
     */
    private byte[] savedFabBytes;
    private Disposable subscription2;
    /**
     * True while the loading indicator still needs hiding by the next showItems. It starts true so
     * the first load hides it, and suspended visibility changes and timed continuations set it
     * again.
     */
    private boolean pendingRefresh2 = true;

    /**
     * The tooltip is shown as step 2, inside this fragment's root view, only while the fragment is
     * resumed and the anchor is attached to a window; otherwise the manager hides it, so it never
     * points at a detached view.
     */
    public final void showTooltip(TooltipRenderer tooltipData, View anchorView) {
        if (resumed && anchorView.isAttachedToWindow()) {
            dvrTooltipManager.showStep(tooltipData, 2, anchorView, (ViewGroup) getView());
        } else {
            dvrTooltipManager.hide();
        }
    }

    @Override
    protected final boolean isDownloadsPage() {
        return false;
    }

    @Override
    protected final boolean isHomePage() {
        return true;
    }

    @Override
    public final void onUserVisibilityChanged(boolean userVisible) {
        // When experiments are not suspended, offline content is shown and the superclass handler
        // is skipped; otherwise the superclass runs and the next showItems hides the loading
        // indicator.
        if (!experimentsHelper.isSuspended()) {
            this.showOfflineContent(this.featureFlags.getOfflineContent());
        } else {
            super.onUserVisibilityChanged(userVisible);
            pendingRefresh2 = true;
        }
    }

    @Override
    protected final void onEvent(ChimeResetAction event) {
        // A showing tooltip delays the scroll to the top: TransitionEndListener performs it when
        // the tooltip animation ends. Without a tooltip the list scrolls at once, and a missing
        // list skips the scroll.
        if (!dvrTooltipManager.isShowing()) {
            event.getClass();
            RecyclerView rv = this.recyclerView;
            if (rv != null) {
                rv.smoothScrollToPosition(0);
            }
        } else {
            dvrTooltipManager.addAnimatorListener(new TransitionEndListener(this, event));
        }
    }

    @Override
    protected final void loadContent() {
        super.loadContent();
        // The first-draw listener is added only when no player mode is active; it removes itself
        // after one draw.
        if (((PlayerModeState) settingsProvider.get()).mode == PlayerMode.NONE) {
            recyclerView2.getViewTreeObserver().addOnDrawListener(new DrawTooltipListener(this));
            // Mode 3 is the value onConfigurationChanged sets for portrait, so the starting mode
            // agrees with later rotations.
            if (this.createScrollListener() != null && !sessionState.isLandscape()) {
                this.createScrollListener().setMode(3);
            }
        }
    }

    @Override
    protected final void setUpViewModel() {
        // Without an injected custom factory, the fragment's default view model factory is used.
        ViewModelProvider.Factory factory = customFactory;
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        extras.getClass();
        int key = Preconditions3.a;
        // The key is the ViewModelProvider default-key prefix plus the class's qualified name, so
        // repeated calls on this store return the same instance. Classes without a qualified name
        // are rejected with the exception below.
        ClassReference token2 = new ClassReference(PagerViewModel.class);
        String name = ClassReference.Companion.getClassQualifiedName(token2.getJClass());
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The list's view model is taken from the pager view model's state holder and connected to
        // viewModelObserver.
        viewModel = (FutureBase) ((StateHolder) ((PagerViewModel) new ViewModelProvider(store, factory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), PagerViewModel.class)).stateHolder).liveDataProvider.get();
        viewModel.f(viewModelObserver);
        ViewModelProvider.Factory fabFactory = viewModelFactory3;
        if (fabFactory == null) {
            fabFactory = getDefaultViewModelProviderFactory();
        }
        ViewModelStore fabStore = getViewModelStore();
        extras.getClass();
        ClassReference fabToken = new ClassReference(DvrRecordingHandlerFactoryBinding.class);
        String fabName = ClassReference.Companion.getClassQualifiedName(fabToken.getJClass());
        if (fabName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The second view model comes from the same store, using viewModelFactory3 or the default
        // factory; the tooltip's recording lookup goes through it.
        contextualViewModel = (DvrRecordingHandlerFactoryBinding) new ViewModelProvider(fabStore, fabFactory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(fabName), DvrRecordingHandlerFactoryBinding.class);
    }

    @Override
    protected final int getLayoutId() {
        return 2131624391;
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new QuantizedLoggingLinearLayoutManager(this.getContext(), 1, getInteractionLogger(), adapter);
    }

    @Override
    public final void onLoadedResult(ContinuationResult continuationType) {
        ContinuationType desiredType = ContinuationType.TIMED;
        // Only a non-null result of TIMED type sets the loading-indicator flag again; other
        // results leave it as it is.
        if (continuationType != null && desiredType.equals(continuationType.getType())) {
            this.pendingRefresh2 = true;
        }
    }

    @Override
    protected final RecyclerComponent createAdapter() {
        ViewHolderFactoryImpl factory = viewHolderFactory;
        ClientConfig2 config = factory.resourceHelper;
        ViewHolderCreator creator = factory.viewHolderCreator;
        ClientLoggerFactory loggerFactory = factory.loggerFactory;
        InteractionLogger logger = getInteractionLogger();
        MessageSink sink = interactionLoggingHelper;
        DisplayItemAdapterImpl adapter = new DisplayItemAdapterImpl(logger, sink, loggerFactory, factory, creator, config);
        adapter.expirationListener = this;
        return adapter;
    }

    @Override
    public final VisualElementRef getVisualElementRef() {
        AtomicInteger counter = ElementTypes.counter;
        return new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.defaultType, 3854, ElementsDialogScreen.class.getName());
    }

    @Override
    public final void onItemClick(ViewHolderBase holder, View view) {
        // Only tags carrying click info with endpoint type 3 and visible set get special handling;
        // every other click falls through to the superclass.
        if (view.getTag() instanceof LiteClickInfoSource) {
            LiteClickInfoSource ci = (LiteClickInfoSource) view.getTag();
            if (ci.getEndpointType() == 3 && ci.isVisible()) {
                // Action type 2 removes the clicked item. Its position comes from the enclosing
                // RecyclerView's item view and is -1 when the view sits in no item.
                if (ci.getActionType() == 2) {
                    RecyclerView rv = (RecyclerView) ViewUtils.findAncestorOfType(view, RecyclerView.class);
                    View itemView = rv.findContainingItemView(view);
                    RecyclerView.ViewHolder vh = itemView == null ? null : ((ItemLayoutParams) itemView.getLayoutParams()).c;
                    int pos = vh != null ? vh.getAdapterPosition() : -1;
                    // With more than one item, the item is removed through the list's own adapter.
                    // For the last item, this fragment's adapter removes it, and the scroll
                    // listener is reset when there is no manager or the list is not scrolled off
                    // the top.
                    if (rv.getAdapter().getItemCount() > 1) {
                        ((RecyclerComponent) rv.getAdapter()).removeItem(pos);
                    } else {
                        adapter.removeItem(pos);
                        if (manager == null || !RecyclerViewManager.isScrolledOffTop(recyclerView)) {
                            if (createScrollListener() != null) {
                                createScrollListener().reset();
                            }
                        }
                    }
                }
                // Recording start and stop commands are logged as clicks with the view's tracking
                // params and return early, so the superclass does not see them.
                if (ci.hasCommand(StartDvrCommand.extension) || ci.hasCommand(StopDvrCommand.extension)) {
                    Map params = TrackingParams.collect(view, true);
                    visualLogger.logClick(ci.getCommand(), params);
                    return;
                }
            }
        }
        super.onItemClick(holder, view);
    }

    @Subscribe
    void handleHideEnclosingEvent(ValueHolder event) {
        // Two payloads are handled. An item view is removed only when it carries the marker tag
        // and has a known position inside a RecyclerView parent. A view holder is removed at its
        // own position. Other payloads are ignored.
        Object value = event.value;
        if (value instanceof ItemViewAndPosition) {
            ItemViewAndPosition itemView = (ItemViewAndPosition) value;
            View itemView2 = itemView.getItemView();
            int adapterPosition = itemView.getAdapterPosition();
            if (itemView2.getTag(2131429808) != null) {
                ViewParent parent = itemView2.getParent();
                RecyclerComponent adapter = null;
                // Integer.MIN_VALUE marks an unknown position, so no adapter is looked up and
                // nothing is removed.
                if (adapterPosition != Integer.MIN_VALUE && (parent instanceof RecyclerView)) {
                    adapter = RecyclerComponent.fromRecyclerView((RecyclerView) parent);
                }
                if (adapter != null) {
                    adapter.removeItem(adapterPosition);
                    int count = adapter.a() - adapterPosition;
                    adapter.b.c(adapterPosition, count, null);
                }
            }
        } else if (value instanceof ViewHolderBase) {
            ViewHolderBase holder = (ViewHolderBase) value;
            RecyclerComponent adapter = RecyclerComponent.fromViewHolder(holder);
            if (adapter != null) {
                adapter.removeItem(holder.getItemPosition());
            }
        }
    }

    @Override
    protected final ItemProvider3 getNavigator() {
        return pagerState;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In Configuration, orientation 2 is landscape and 1 is portrait. Landscape selects mode 1
        // and portrait mode 3; other values leave the mode unchanged.
        if (newConfig.orientation == 2) {
            this.createScrollListener().setMode(1);
        } else if (newConfig.orientation == 1) {
            this.createScrollListener().setMode(3);
        }
    }

    @Override
    public final void onPause() {
        navigationHelper.unregister(this);
        // subscription2 is only set in onResume, so it can be null here; it is disposed only when
        // present.
        Optional optional = Optional.ofNullable(subscription2);
        if (true == optional.isPresent()) {
            ((Disposable) optional.get()).dispose();
        }
        // A showing tooltip is stopped so it does not stay on a paused page.
        if (dvrTooltipManager.isShowing()) {
            dvrTooltipManager.stop();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        navigationHelper.register(this, this.getClass(), EventBus.defaultKey);
        // Playback snapshots from the event bus go to a FragmentRefreshConsumer with default error
        // and completion handlers; the subscriber is kept so onPause can dispose it.
        bvkf loader = eventBus.listen(PlaybackSnapshot.class);
        FragmentRefreshConsumer observer = new FragmentRefreshConsumer(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(observer, onError, onComplete);
        // A failure other than a NullPointerException is reported, then rethrown wrapped in a
        // NullPointerException with the original cause; throwIfFatal lets fatal errors escape
        // unwrapped.
        try {
            bvlt setConsumer = ErrorReporter6.t;
            loader.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(t);
            throw nullPointerException;
        }
        subscription2 = subscriber;
        // A new screen is logged when none is current; otherwise the current screen's log is
        // cloned. Either way, the tracking params are applied afterwards.
        if (((ScreenLoggingSink) interactionLoggingHelper).channel.getCurrentScreen() == null) {
            logNewScreen2(null);
        } else {
            cloneScreenLog(null);
        }
        interactionLoggingHelper.setTrackingParams(trackingParams);
    }

    @Override
    public final void setData(Bundle extras) {
        super.setData(extras);
        // Only bundles with the content_fab_renderer key are parsed. A parse failure is logged and
        // the page goes on without it.
        if (extras != null && extras.containsKey("content_fab_renderer")) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byte[] data = extras.getByteArray("content_fab_renderer");
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                Token token = (Token) Token.a.getParserForType().parseFrom(data, registry);
            } catch (InvalidProtocolBufferException ex) {
                StringConcat.logWithCauseAndChar(LOGGER.d(), "Invalid content fab renderer extra.", "com/google/android/apps/youtube/unplugged/features/home/HomeFragment", "setData", '¶', "HomeFragment.java", ex);
            }
        }
    }

    @Override
    protected final List parseFromModel(BrowseResponseModel model) {
        // The response bytes are copied out. An empty response maps to the shared empty array
        // instead of a new zero-length one.
        ByteString responseData = model.a.h;
        int length = responseData.size();
        byte[] bytes;
        if (length == 0) {
            bytes = EmptyByteArrays.EMPTY;
        } else {
            bytes = new byte[length];
            responseData.copyTo(bytes, 0, 0, length);
        }
        savedFabBytes = bytes;
        BrowseResponseUtil.inspectItemList(model);
        // The returned list always holds exactly one element taken from the model.
        List items = new ArrayList();
        items.add(model.e());
        return items;
    }

    @Override
    protected final void postEvent(BaseNamedStep event) {
        // The event is prepared on the navigation bus, wrapped in an EventDispatcher tied to the
        // default key, and posted.
        EventBus bus = navigationHelper;
        Object token = EventBus.defaultKey;
        event.getClass().getSimpleName();
        bus.prepareEvent(event);
        EmptyHolder priority = bus.holder;
        bus.post(TaskWrapper.wrap(new EventDispatcher(bus, token, event)), false);
    }

    @Override
    protected final void showItems(List items) {
        adapter.setItems(items);
        // While the flag is set, the loading indicator is hidden, through the loading holder's
        // list view when there is one and through the superclass otherwise. The flag is then
        // cleared, so later calls only replace items.
        if (pendingRefresh2) {
            ItemListView2 view = loadingHolder.itemListView;
            if (view != null) {
                view.hideLoading();
            } else {
                super.hideLoadingIndicator();
            }
            pendingRefresh2 = false;
        }
    }

    @Override
    public final void onChanged(boolean visible) {
        super.onChanged(visible);
        // Nothing runs unless the fragment is added. Becoming visible logs a page event with the
        // saved response bytes, if parseFromModel has stored any; becoming hidden calls resume on
        // imageLoader2.
        if (this.isAdded()) {
            if (visible) {
                if (savedFabBytes != null) {
                    InteractionLogger logger = this.getInteractionLogger();
                    byte[] data = savedFabBytes;
                    ByteString trackingParams = ByteString.EMPTY;
                    int length = data.length;
                    ByteString result3;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Zero-length data becomes ByteString.EMPTY; otherwise a copy of the saved
                        // bytes is wrapped.
                        if (length == 0) {
                            result3 = ByteString.EMPTY;
                        } else {
                            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                            byte[] bytes = new byte[length];
                            System.arraycopy(data, 0, bytes, 0, length);
                            result3 = ByteString.copyFrom(bytes);
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e2);
                    }
                    logger.logIndexedEvent(3, new PageLogged(result3, null), null);
                }
            } else {
                imageLoader2.resume();
            }
        }
    }
}
