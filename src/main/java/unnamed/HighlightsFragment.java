/*
 * Presents the highlights list for the player. It lazily creates the list model and scroll helper,
 * turns incoming renderers into highlight items, and routes taps through HighlightsManager to seek
 * or dismiss. attachView wires the RecyclerView, accessibility, a dismiss overlay and Rx
 * subscriptions. onResume removes that wiring, clears manager state and drops the scroll helper.
 * addItems and onSaveState both call ensureHighlightsState before applyHighlightExtension. A
 * confirmation dialog may take the place of an immediate selection; it is handed the deferred
 * selection as its callback.
 */
package unnamed;

import java.util.Arrays;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import com.google.common.collect.ImmutableSet;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightsLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.LazyField;
import com.google.protobuf.AbstractMessageLite;

public final class HighlightsFragment extends GridPresenter2 implements HighlightPresenter, HighlightsListHost, ActionSource {

	public static final int INITIAL_INDEX = 0;

	private RecyclerView recyclerView;

	/**
	 * Created by ensureHighlightsState and set back to null in onResume. applyHighlightExtension
	 * dereferences it for matching renderers, so it must exist before that call.
	 */
	public HighlightsScrollHelper highlightsState;

	public HighlightsListModel highlightsModel;

	/**
	 * When set, ensureHighlightsState pushes this snapshot into the new scroll helper and into the
	 * manager.
	 */
	public TimingSnapshot pendingHeader;

	public AppBarLayout appBarLayout;

	/**
	 * Added to the component provider in the constructor and removed again in onResume.
	 */
	private final RecyclerView.OnScrollListener scrollListener = new HighlightsShownListenerHolder(this);

	/**
	 * Holds the load and seek subscriptions made in attachView; onResume clears it.
	 */
	private final DisposableBag lifecycleSubscriptions = new DisposableBag(0);

	/**
	 * Together with the highlight params' autoSelect flag, decides whether ensureHighlightsState
	 * preselects a highlight.
	 */
	public boolean shouldAutoPlay = false;

	private final HighlightFragment host2;

	private final LensViewModelHolderDependency viewportTracker;

	private final LocationCard componentProvider;

	private final SettingsNavigator navigator;

	private final Provider dialogProvider;

	public final HighlightsController2 highlightsController;

	private final ClientSettingsStore settings2;

	private final Provider eventBus;

	private final ClientConfig2 imageLoader;

	public final HighlightsManager highlightsManager;

	private final HighlightsListModelHolder coordinator;

	private final LifecycleController lifecycleRegistry;

	public final MainActivityController playbackController;

	public final UnpluggedPlaybackParamsHolder accountState;

	private final HighlightsComponent dataSource;

	private final PositionTracker videoInteraction;

	public HighlightsFragment(HighlightFragment host,
							  LensViewModelHolder viewModelHolder,
							  ValueListMapper viewModel,
							  PresenterFactory presenterFactory,
							  AdapterFactory presetPlayerResponseModel,
							  ItemProvider3 itemEndpointProvider,
							  ItemProvider3 itemProxyEndpointProvider,
							  LensViewModelHolderDependency viewportTracker,
							  LocationCard iterableCreator,
							  SettingsNavigator navigator,
							  Provider dialogProvider,
							  HighlightsController2 highlightsController,
							  ClientSettingsStore settings2,
							  Provider eventBus,
							  ClientConfig2 imageLoader,
							  HighlightsManager highlightsManager,
							  HighlightsListModelHolder coordinator,
							  LifecycleController lifecycleRegistry,
							  MainActivityController playbackController,
							  UnpluggedPlaybackParamsHolder presetPlayerApi,
							  HighlightsComponent highlightsDataSource,
							  PositionTracker videoInteraction) {
		super(host, viewModelHolder, viewModel, presenterFactory, presetPlayerResponseModel, imageLoader, itemEndpointProvider, itemProxyEndpointProvider);

		this.host2 = host;
		this.viewportTracker = viewportTracker;
		this.componentProvider = iterableCreator;
		this.navigator = navigator;
		this.dialogProvider = dialogProvider;
		this.highlightsController = highlightsController;
		this.settings2 = settings2;
		this.eventBus = eventBus;
		this.imageLoader = imageLoader;
		this.highlightsManager = highlightsManager;
		this.coordinator = coordinator;
		this.lifecycleRegistry = lifecycleRegistry;
		this.playbackController = playbackController;
		this.accountState = presetPlayerApi;
		this.dataSource = highlightsDataSource;
		this.videoInteraction = videoInteraction;

		// Registered at construction, so it is in place before any view is attached.
		iterableCreator.addListener(scrollListener);
	}

	/**
	 * Turns one renderer carrying the session config extension into a highlight item, provided it
	 * has usable timing. If the current progress is already past the item's resolved time, or the
	 * model is closed, the item is added with flag false, its id goes to addPendingHighlight, and
	 * flushPending runs. Otherwise the item is added with flag true and an insertion is reported.
	 * Items timed before the live window start only increment collapsed.
	 */
	private final void applyHighlightExtension(NumericMessageBuilder renderer) {
		bdhp extension = GeneratedMessageLite.checkIsLite(SessionConfigExtensions.sessionConfig);
		// Rejects an extension descriptor built for another message type; the same check is
		// repeated before the value is read.
		if (extension.a != renderer.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		// Renderers without the extension are skipped entirely.
		if (renderer.p.m(extension.d)) {
			HighlightsScrollHelper state = this.highlightsState;
			bdhp sessionExtension = GeneratedMessageLite.checkIsLite(SessionConfigExtensions.sessionConfig);
			if (sessionExtension.a != renderer.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			// Reads the session config extension from the renderer's extension fields.
			bdjq fields = renderer.p.b;
			if (!fields.c && !fields.e) {
				fields.a();
			}
			int index = fields.b(sessionExtension.d);
			// A negative index means the extension is absent, so value stays null and
			// sessionExtension.b is used without conversion.
			Object value = index >= 0 ? ((bdjn) fields.a[index]).a : null;
			// A LazyField is unwrapped before conversion to SessionConfig.
			if (value instanceof LazyField) {
				value = ((LazyField) value).d;
			}
			final SessionConfig sessionConfig = (SessionConfig) (value == null ? sessionExtension.b : sessionExtension.b(value));
			List entries = applyHighlightExtensionList(renderer);
			if (entries != null) {
				VideoData videoData = null;
				int presentFields = sessionConfig.bitField0_;
				// Bit 0x100 (timing) takes precedence over bit 0x200 (fallbackTiming). A set bit
				// with a null reference yields VideoData.DEFAULT_INSTANCE. With neither bit set,
				// videoData stays null and the renderer is dropped.
				if ((presentFields & 0x100) != 0) {
					videoData = sessionConfig.timing;
					if (videoData == null) {
						videoData = VideoData.DEFAULT_INSTANCE;
					}
				} else if ((presentFields & 0x200) != 0) {
					videoData = sessionConfig.fallbackTiming;
					if (videoData == null) {
						videoData = VideoData.DEFAULT_INSTANCE;
					}
				}
				// Bit 8 must also be set on the timing; otherwise the renderer is ignored and
				// collapsed is not touched.
				if (videoData != null && (videoData.bitField0_ & 8) != 0) {
					LensViewModelHolderDependency stateSource = state.stateSource;
					long timeMs = stateSource.resolveTime(videoData).timeMs;
					// For example, with liveWindow.startTimeMs at 5000, a resolved time of 4000
					// only increments collapsed, while 6000 builds an item.
					if (timeMs >= 0L && timeMs >= stateSource.liveWindow.startTimeMs) {
						ContentItem item = new ContentCardItem(entries, sessionConfig, stateSource);

						TimingSnapshot progress = state.progress;
						// For example, with progress at 10000 and an item time of 8000, the item
						// is already behind playback and takes the pending path, then the method
						// returns.
						if (progress != null) {
							VideoData itemTiming = item.timing;
							LensViewModelHolderDependency itemSource = item.stateSource;
							// Without a state source, the default message's time is compared
							// instead.
							NumericMessage3 skippable = itemSource != null
									? itemSource.resolveTime(itemTiming)
									: NumericMessage3.DEFAULT_INSTANCE;
							if (progress.positionMs > skippable.timeMs) {
								final HighlightsListModel model = state.listModel;
								// A duplicate is not added again, but flushPending still runs.
								if (!model.contains(item)) {
									model.addItem(item, false);
									HighlightsListHost host = model.host;
									((HighlightsFragment) host).highlightsController.addPendingHighlight(item.id);
								}
								model.flushPending();
								return;
							}
						}
						final HighlightsListModel model = state.listModel;
						// A closed model gives the item the same pending treatment as an item
						// behind playback.
						if (model.closed) {
							if (!model.contains(item)) {
								model.addItem(item, false);
								HighlightsListHost host = model.host;
								((HighlightsFragment) host).highlightsController.addPendingHighlight(item.id);
							}
							model.flushPending();
						} else if (!model.contains(item)) {
							model.addItem(item, true);
							model.refresh();
							int idx = model.trailingCount;
							model.view.onItemInserted(idx);
						}
					} else {
						++state.collapsed;
					}
				}
			}
		}
	}

	/**
	 * Builds the list model and scroll helper once; later calls do nothing until onResume nulls
	 * highlightsState. The model is shared with the coordinator and gets this fragment as its
	 * host, which applyHighlightExtension relies on when it casts model.host. pendingHeader is
	 * applied before and after the optional auto-selection, and the second time also to the
	 * manager.
	 */
	private final void ensureHighlightsState() {
		if (highlightsState == null) {
			RendererBuilder builder = (RendererBuilder) NumericMessageBuilder.DEFAULT_INSTANCE.createBuilder();
			bdhp shadowExtension = GeneratedMessageLite.checkIsLite(ShadowStyleExtensions.shadowStyle);
			if (shadowExtension.a != builder.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			builder.copyOnWrite();
			builder.a().l(shadowExtension.d, shadowExtension.c(ShadowStyle.DEFAULT_INSTANCE));
			// Initial entries come from a renderer that holds only the shadow style extension.
			List tempEntries = applyHighlightExtensionList((NumericMessageBuilder) builder.build());
			DisplayItemAdapterImpl displayAdapter = this.adapter;
			List adapterItems = displayAdapter == null ? null : displayAdapter.getItems();
			// The eventBus provider must be an ItemRegistryFactory; its config and source
			// providers build a fresh registry for the model.
			ItemRegistryFactory registryFactory = (ItemRegistryFactory) this.eventBus;
			ClientConfig2 registryConfig = (ClientConfig2) registryFactory.clientConfigProvider.get();
			ItemRegistry itemRegistry = new ItemRegistry(registryFactory.sourceProvider, registryConfig);
			HighlightsListModel listModel = new HighlightsListModel(this.highlightsController, this.adapter, tempEntries, adapterItems, itemRegistry);
			highlightsModel = listModel;
			coordinator.model = listModel;
			HighlightsScrollHelper state = highlightsState = new HighlightsScrollHelper(highlightsController, listModel, viewportTracker, recyclerView, imageLoader);
			TimingSnapshot header = this.pendingHeader;
			if (header != null) {
				state.updateProgress(header);
			}

			this.adapter.appBarLayout = appBarLayout;
			HighlightsListModel model = this.highlightsModel;
			model.host = this;
			PresenterBatch itemModels = this.accountState.playbackParams.highlightParams;
			// Auto-selection marks the given ids as the initial selection. It then selects
			// immediately unless the confirmation dialog is shown, in which case
			// DeferredSelectCallback carries the id.
			if (shouldAutoPlay && itemModels.autoSelect) {
				model.setInitialSelection(ImmutableSet.copyOf(itemModels.highlightIds));
				String dataToSend = itemModels.selectedHighlightId;
				if (!showConfirmation(new DeferredSelectCallback(this, dataToSend))) {
					highlightsState.selectHighlight(dataToSend);
					HighlightsManager highlightsManager = this.highlightsManager;
					if (!highlightsManager.active) {
						highlightsManager.activate();
					}
					playbackController.onHighlightSelected();
				}
			}

			TimingSnapshot currentHeader = this.pendingHeader;
			if (currentHeader != null) {
				highlightsState.updateProgress(currentHeader);
				this.highlightsManager.updateProgress(this.pendingHeader);
			}
		}
	}

	@Override
	public final RecyclerView.LayoutManager createLayoutManager() {
		// Scroll speed becomes 200 whenever highlightsManager is non-null; otherwise the layout
		// manager keeps its own value.
		HighlightsLayoutManager layout = new HighlightsLayoutManager(this.host2.getContext());
		Optional speedOverride = Optional.ofNullable(highlightsManager);
		if (speedOverride.isPresent()) {
			speedOverride = Optional.ofNullable(200);
		}
		LayoutManagerConfigurator configurator = new LayoutManagerConfigurator(layout);
		if (speedOverride.isPresent()) {
			configurator.layoutManager.scrollSpeed = (Integer) speedOverride.get();
		}
		return layout;
	}

	@Override
	public final int getCacheSize() {
		return 1000;
	}

	@Override
	public final ImmutableList createHighlightsSubscription(PlayerStateStreams playerStateApi) {
		Observable2 states = playerStateApi.responseStore.highlightStates();
		ItemValueFunction valueFunction = new ItemValueFunction();
		bvsn mappedStates = new bvsn(states, valueFunction);
		Scheduler3 mapHook = ErrorReporter6.j;
		NewStateFilter stateFilter = new NewStateFilter();
		Observable2 filteredStates = new bvrj(mappedStates, stateFilter);
		Scheduler3 filterHook = ErrorReporter6.j;
		NewStateRefreshListener refreshListener = new NewStateRefreshListener(this);
		ValueConsumer onError = bvnb.e;
		Action5 onComplete = bvnb.c;
		bwhv stateObserver = new bwhv(refreshListener, onError, onComplete);
		// A NullPointerException propagates unchanged. Any other throwable is rethrown if fatal,
		// reported, and then wrapped as the cause of a new NullPointerException. Each subscribe
		// block below repeats this pattern.
		try {
			bvlt subscribeHook = ErrorReporter6.r;
			filteredStates.subscribeActual(stateObserver);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		Observable2 metadataUpdates = playerStateApi.responseStore.highlightEvents().metadataUpdates;
		HighlightsManager manager = this.highlightsManager;
		MetadataUpdateListener metadataListener = new MetadataUpdateListener(manager);
		bwhv metadataObserver = new bwhv(metadataListener, onError, onComplete);
		try {
			bvlt subscribeHook = ErrorReporter6.r;
			metadataUpdates.subscribeActual(metadataObserver);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		Observable2 selectionChanges = playerStateApi.responseStore.highlightEvents().selectionChanges;
		SelectionChangeListener selectionListener = new SelectionChangeListener(this);
		bwhv selectionObserver = new bwhv(selectionListener, onError, onComplete);
		try {
			bvlt subscribeHook = ErrorReporter6.r;
			selectionChanges.subscribeActual(selectionObserver);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		Object[] observers = new Object[3];
		observers[0] = stateObserver;
		observers[1] = metadataObserver;
		observers[2] = selectionObserver;
		for (int i = 0; i < 3; i++) {
			if (observers[i] == null) {
				throw new NullPointerException(a.b(i, "at index "));
			}
		}
		return ImmutableList.copyOf(Arrays.copyOf(observers, 3));
	}

	@Override
	public final void setLoading(boolean enabled) {
		HighlightsManager manager = this.highlightsManager;
		if (manager.recyclerView != null && !enabled) {
			manager.dismiss();
		}
	}

	@Override
	public final void bindView(HighlightItemHolder itemHolder, View view) {
		if (view.getTag() instanceof LiteClickInfoSource) {
			LiteClickInfoSource postback = (LiteClickInfoSource) view.getTag();
			if (postback.getClickInfo() != null) {
				VideoData clickTiming = postback.getClickInfo().timing;
				// Captured in a final local so the deferred callback uses the position from the
				// time of the tap.
				final int position = itemHolder.getBoundPosition();
				if (!showConfirmation(() ->
					selectItem(position)
				)) {
					this.selectItem(position);
				}
			}
		} else if (view.getId() == 2131428744) {
			HighlightsManager manager = this.highlightsManager;
			if (!manager.active) {
				manager.activate();
			}
			this.playbackController.onHighlightSelected();
		}
	}

	@Override
	protected final void addItems(List itemRenderers) {
		if (host2.getContext() == null) {
			return;
		}
		ensureHighlightsState();
		for (NumericMessageBuilder itemRenderer : (List<NumericMessageBuilder>) itemRenderers) {
			applyHighlightExtension(itemRenderer);
		}
	}

	@Override
	public final void onResume() {
		LiveData liveData = this.liveData;
		if (liveData != null) {
			Observer observer = this.observer;
			liveData.removeObserver(observer);
			this.liveData = null;
		}
		HighlightsAdapter adapter = this.adapter;
		if (adapter != null) {
			HighlightController headerController = adapter.headerController;
			if (headerController != null) {
				AppBarLayout headerAppBar = headerController.appBarLayout;
				if (headerAppBar != null) {
					AppBarLayout.OnOffsetChangedListener offsetListener = headerController.offsetListener;
					headerAppBar.removeOnOffsetChangedListener(offsetListener);
				}
			}
		}

		this.attached = false;
		this.tabId = null;
		HighlightsManager manager = this.highlightsManager;
		manager.dismiss();
		RecyclerView managerView = manager.recyclerView;
		if (managerView != null) {
			RecyclerView.OnScrollListener managerScrollListener = manager.scrollListener;
			managerView.removeOnScrollListener(managerScrollListener);
		}
		// The view reference is dropped only after its scroll listener is removed, since removing
		// the listener needs the view.
		manager.recyclerView = null;
		manager.overlay = null;
		manager.accessibilityDelegate = null;
		manager.items.clear();
		manager.subscriptions.c();
		this.coordinator.model = null;
		highlightsState = null;
		// Matches the addListener in the constructor, so this instance gets no more of those
		// scroll callbacks.
		this.componentProvider.removeListener(this.scrollListener);

		appBarLayout = null;
		this.lifecycleRegistry.unregister(this);
		lifecycleSubscriptions.clear();
	}

	@Override
	protected final void onSaveState(RendererUpdate outState) {
		if (this.host2.getContext() == null) {
			return;
		}
		this.ensureHighlightsState();
		this.applyHighlightExtension(outState.getRenderer());
	}

	@Override
	public final void attachView(View parent, RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		super.attachView(parent, recyclerView);
		HighlightsManager highlightsManager = this.highlightsManager;
		highlightsManager.recyclerView = recyclerView;
		RecyclerView managerView = highlightsManager.recyclerView;
		ClientConfig2 managerConfig = highlightsManager.clientConfig;
		// Item animations are turned off when feature 18 is on in the manager's config or feature
		// 16 is on in imageLoader.
		if (managerView != null && managerConfig.enabledFeatures().contains(18)) {
			managerView.setItemAnimator(null);
		}
		RecyclerView v20 = highlightsManager.recyclerView;
		RecyclerView.OnScrollListener managerScrollListener = highlightsManager.scrollListener;
		v20.addOnScrollListener(managerScrollListener);
		// The delegates point at each other: the item delegate wraps v21, and v21.itemDelegate
		// refers back to it.
		HighlightsAccessibilityDelegate v21 = new HighlightsAccessibilityDelegate(highlightsManager.recyclerView);
		highlightsManager.accessibilityDelegate = new HighlightItemAccessibilityDelegate(v21,
				new AccessibilityHelper(highlightsManager.recyclerView.getContext()));
		v21.itemDelegate = highlightsManager.accessibilityDelegate;
		RecyclerView delegatedView = highlightsManager.recyclerView;
		delegatedView.setAccessibilityDelegateCompat(v21);
		ViewParent recyclerViewParent = recyclerView.getParent();
		// Without a View parent, no overlay is created and manager.overlay is left unchanged.
		if (recyclerViewParent instanceof View) {
			// Full-size view inside an overlay that dismisses the highlights when clicked.
			Context recyclerViewContext = ((View) recyclerViewParent).getContext();
			highlightsManager.overlay = new FrameLayout(recyclerViewContext);

			View highlightsDismissClickBlock = new View(recyclerViewContext);
			highlightsDismissClickBlock.setOnClickListener(new HighlightDismissClickListener(highlightsManager));
			highlightsDismissClickBlock.setContentDescription(recyclerViewContext.getResources().getText(2132018711));
			highlightsDismissClickBlock.setAccessibilityDelegate(new ClickActionAccessibilityDelegate());
			highlightsManager.overlay.addView(highlightsDismissClickBlock);
			// -1 is MATCH_PARENT, so the dismiss view fills the overlay; the layout params are
			// read after addView so that they exist.
			highlightsDismissClickBlock.getLayoutParams().height = -1;
			highlightsDismissClickBlock.getLayoutParams().width = -1;
		}
		DisposableBag managerSubscriptions = highlightsManager.subscriptions;
		Disposable[] managerDisposables = new Disposable[1];
		bwjr fullscreenSubject = highlightsManager.fullscreenState.subject;
		FullscreenValueFunction fullscreenValues = new FullscreenValueFunction();
		bwaq mappedFullscreen = new bwaq(fullscreenSubject, fullscreenValues);
		Scheduler3 mapHook = ErrorReporter6.l;
		FullscreenStateConsumer fullscreenConsumer = new FullscreenStateConsumer(highlightsManager);
		ValueConsumer onError = bvnb.e;
		Action5 onComplete = bvnb.c;
		CallbackObserver fullscreenObserver = new CallbackObserver(fullscreenConsumer, onError, onComplete);
		try {
			bvlt subscribeHook = ErrorReporter6.t;
			Scheduler3 mapper = mappedFullscreen.b;
			bwap mapObserver = new bwap(fullscreenObserver, mapper);
			mappedFullscreen.a.i(mapObserver);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		managerDisposables[0] = fullscreenObserver;
		managerSubscriptions.addAll(managerDisposables);

		ClientConfig2 imageLoader = this.imageLoader;
		if (recyclerView != null && imageLoader.enabledFeatures().contains(16)) {
			recyclerView.setItemAnimator(null);
		}

		// Registers with the lifecycle controller; onResume unregisters.
		lifecycleRegistry.register(this);
		Disposable[] disposables = new Disposable[2];
		bvkf highlightsLoaded = this.dataSource.highlightsLoaded();
		HighlightsLoadListener loadListener = new HighlightsLoadListener(this);
		CallbackObserver loadObserver = new CallbackObserver(loadListener, onError, onComplete);
		try {
			bvlt subscribeHook = ErrorReporter6.t;
			highlightsLoaded.e(loadObserver);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		disposables[0] = loadObserver;
		HighlightsShownListener shownListener = new HighlightsShownListener(this);
		CallbackObserver shownObserver = new CallbackObserver(shownListener, onError, onComplete);
		// videoInteraction must be an UnpluggedPlayerControlsOverlayImpl, or this cast fails.
		bvkf seekEvents = ((UnpluggedPlayerControlsOverlayImpl) this.videoInteraction).seekSubject;
		try {
			bvlt subscribeHook = ErrorReporter6.t;
			seekEvents.e(shownObserver);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			Exceptions.throwIfFatal(e);
			ErrorReporter6.onError(e);
			NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			wrapped.initCause(e);
			throw wrapped;
		}
		disposables[1] = shownObserver;
		lifecycleSubscriptions.addAll(disposables);
	}

	@Override
	public final void onRestoreState(Bundle savedInstanceState) {
		super.onRestoreState(savedInstanceState);

		if (savedInstanceState != null) {
			DisplayItemAdapterImpl adapter = this.adapter;
			if ((adapter == null ? null : adapter.getItems()) != null && highlightsState != null) {
				DisplayItemAdapterImpl currentAdapter = this.adapter;
				if (!(currentAdapter != null ? currentAdapter.getItems() : null).isEmpty()
						&& highlightsModel.items.isEmpty()) {
					highlightsModel.pendingRestore = true;
				}
			}
		}
	}

	/**
	 * While the manager is selecting, tapping the selected index seeks to its stored time and logs
	 * the tap with its tracking params, and tapping any other index dismisses. When it is not
	 * selecting, an inactive manager seeks to the tapped position, and the playback controller is
	 * notified either way.
	 */
	public final void selectItem(int position) {
		HighlightsManager highlightsManager = this.highlightsManager;
		if (highlightsManager.selecting) {
			if (position == highlightsManager.selectedIndex) {
				HighlightItem selectedItem = highlightsManager.selectedItem;
				if (selectedItem != null) {
					selectedItem.pending = false;
					highlightsManager.seekToTime(highlightsManager.selectedTime, SeekSource.SEEK_SOURCE_HIGHLIGHTS_TAP_LIST_ITEM);
					byte[] analyticsParams = highlightsManager.selectedItem.trackingParams;
					if (analyticsParams != null) {
						InteractionLogger logger = highlightsManager.interactionLogger;
						int length = analyticsParams.length;
						ByteString paramsBytes;
						// An empty tracking array maps to ByteString.EMPTY; otherwise the bytes
						// are copied before logging event 3.
						if (length == 0) {
							paramsBytes = ByteString.EMPTY;
						} else {
							if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
							byte[] copy = new byte[length];
							System.arraycopy(analyticsParams, 0, copy, 0, length);
							paramsBytes = ByteString.copyFrom(copy);
						}
						logger.logIndexedEvent(3, new LoggedElement(paramsBytes, null), null);
					}
				}
			} else {
				highlightsManager.dismiss();
			}
		} else {
			HighlightsManager manager = this.highlightsManager;
			if (!manager.active) {
				manager.seekTo(position, true, SeekSource.SEEK_SOURCE_HIGHLIGHTS_TAP_LIST_ITEM);
			}
			this.playbackController.onHighlightSelected();
		}
	}

	public final boolean showConfirmation(ConfirmCallback confirmCallback) {
		// Returns true only when it shows the dialog, which requires a confirm renderer and the
		// settings not reporting the dialog as already shown. The dialog gets the serialized
		// renderer, the dark theme flag and the callback. Shown state is recorded right after
		// show. A false return tells callers to act immediately themselves.
		AbstractMessageLite confirmRenderer = this.dataSource.getConfirmRenderer();
		if (confirmRenderer != null) {
			ClientSettingsStore settings = this.settings2;
			if (settings.hasShownConfirmation()) {
				return false;
			}

			ConfirmDialog2 fragment = new ConfirmDialog2();
			Bundle bundle = new Bundle();
			bundle.putByteArray("CONFIRM_RENDERER_KEY", confirmRenderer.toByteArray());
			bundle.putBoolean("USE_DARK_THEME_KEY", true);
			fragment.setArguments(bundle);
			fragment.confirmCallback = confirmCallback;
			// dialogProvider must be a DelegatingProvider with a delegate; otherwise an exception
			// is thrown before anything is shown.
			InjectProvider hostProvider = ((DelegatingProvider) this.dialogProvider).delegate;
			if (hostProvider == null) {
				throw new IllegalStateException();
			}
			fragment.show((ActivityHost) hostProvider.get(), null, this.navigator, null, ConfirmDialog2.TAG, null);
			settings.markConfirmationShown();
			return true;
		}
		return false;
	}
}
