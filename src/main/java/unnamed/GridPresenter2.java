/*
 * Drives a grid of highlight items. createHeader builds the HighlightsAdapter, attachView
 * subscribes to the lens tracker for the current tab id, and each state the observed value
 * delivers goes through onUpdate into the adapter. A state whose revision is exactly one past the
 * last applied one is applied as incremental changes; any other state rebuilds the full list. The
 * tab id and side-rail flag are saved to and restored from a Bundle, and a changed tab id resets
 * the revision and resubscribes. onResume unbinds the observer and the app bar offset listener and
 * clears both attached and the tab id.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.logging.AccessibleGridLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public class GridPresenter2 implements HighlightPresenter, Presenter2 {
  /**
   * Key of the tracker that rebindObserver subscribes to; while it is null no subscription is
   * made. It is saved and restored through the Bundle and cleared by onResume.
   */
  public String tabId;
  /**
   * Value the observer is currently registered on, or null when nothing is bound; the observer is
   * always detached before this is nulled.
   */
  protected FutureBase liveData;
  /**
   * Revision of the last state applied to the adapter. Integer.MIN_VALUE means none yet, which
   * makes the next onUpdate rebuild the whole list.
   */
  private int lastVersion = Integer.MIN_VALUE;
  public HighlightsAdapter adapter;
  /**
   * Kept as one instance in a field so it can later be removed from liveData by identity.
   */
  public final Observer observer = given -> onUpdate((LensStateBase) given);
  private final LensViewModelImpl sessionStore;
  private final HighlightDependencies dependencies;
  private final ValueListMapper itemMapper;
  private final SharedState sharedState;
  private final HighlightFragment host;
  public boolean attached;
  /**
   * Shared by all instances; it queues work on the main thread.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ClientConfig2 settings;
  private final ItemProvider3 normalConfig;
  private final ItemProvider3 sideRailConfig;
  /**
   * Makes toItems use sideRailConfig instead of normalConfig; only onRestoreState sets it.
   */
  private boolean isSideRailTab;

  public GridPresenter2(HighlightFragment host,
      LensViewModelHolder viewModelHolder,
      ValueListMapper itemMapper,
      SharedState sharedState,
      HighlightDependencies dependencies, ClientConfig2 settings,
      ItemProvider3 normalConfig, ItemProvider3 sideRailConfig) {
    this.host = host;
    this.itemMapper = itemMapper;
    this.sharedState = sharedState;
    this.dependencies = dependencies;
    this.settings = settings;
    this.normalConfig = normalConfig;
    this.sideRailConfig = sideRailConfig;
    Provider trackerRegistryProvider = viewModelHolder.factory.trackerRegistryProvider;
    // Each presenter gets its own LensViewModelImpl over the tracker registry from the holder's
    // factory; a null registry fails here with NullPointerException.
    sessionStore = new LensViewModelImpl(
        Objects.requireNonNull((LensTrackerRegistry) trackerRegistryProvider.get()));
  }

  @Override
  public final ComponentBase createHeader(MessageSink messageSink) {
    HighlightDependencies dependencies = this.dependencies;
    InteractionLoggingController loggingController = (InteractionLoggingController)
        ((LoggingControllerFactory) dependencies.loggingControllerFactory).controllerProvider.get();
    Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
    InteractionLogger interactionLogger = loggingController.createLogger();
    Objects.requireNonNull(interactionLogger);


    DelegatingProvider builder = (DelegatingProvider) dependencies.resourceLoaderProvider;
    InjectProvider delegate = builder.delegate;

    // Without a delegate the resource loader cannot be built, so header creation fails before any
    // adapter exists.
    if (delegate == null) {
      throw new IllegalStateException();
    } else {
      ResourceLoader resourceLoader = (ResourceLoader) Objects.requireNonNull(delegate.get());
      LocationAdapterFactory locationFactory = Objects.requireNonNull(
          (LocationAdapterFactory) dependencies.locationAdapterFactoryProvider.get());
      ViewHolderCreator creator = Objects.requireNonNull(
          (ViewHolderCreator) dependencies.viewHolderCreatorProvider.get());
      ClientConfig2 settings = Objects.requireNonNull(
          (ClientConfig2) dependencies.clientConfigProvider.get());
      HighlightsAdapter adapter = new HighlightsAdapter(interactionLogger, messageSink,
          resourceLoader, locationFactory, creator, settings);
      this.adapter = adapter;

      host.getContext();
      // RecyclerView adapters refuse a change to stable ids once observers are registered, so this
      // check runs before the flag is set.
      if (adapter.observable.hasObservers()) {
        throw new IllegalStateException(
            "Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
      }
      else {
        adapter.hasStableIds = false;
      }
      // Posted rather than called, so the adapter is returned to the caller before the latest
      // observed state is pushed into it. If no value is bound yet, the posted call does nothing.
      mainHandler.post(this::refreshFromLiveData);
      return adapter;
    }
  }

  protected final List toItems(GeneratedMessageLite message) {

    // The tab kind picks the item configuration, so the same message can map to different display
    // items.
    ItemProvider3 config = isSideRailTab ? sideRailConfig : normalConfig;

    return itemMapper.mapOneWith(ExtensionMessageUtil.getExtensionMessage(message), config);
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return new AccessibleGridLayoutManager(host.getContext(), 0);
  }

  @Override
  public final List getItems() {
    DisplayItemAdapter adapter = this.adapter;
    // Null until createHeader has created an adapter.
    List snapshot = adapter == null ? null : adapter.snapshotDisplayItems();
    return snapshot;
  }


  @Override
  public void setLoading(boolean loading) {
    // Only a true argument acts. A queued pending action is posted once as a PendingActionEvent
    // and then cleared, so a later call does not post it again.
    if (loading) {
      SharedState state = this.sharedState;
      if (state != null) {
        state.loadPending = true;
        PendingAction pendingAction = state.pendingAction;
        if (pendingAction != null) {
          EventDispatcher dispatcher = state.eventDispatcher;
          PendingActionEvent event = new PendingActionEvent(pendingAction);
          dispatcher.channelFor(PendingActionEvent.class).post(event);
          state.pendingAction = null;
        }
      }
    }
  }

  @Override
  public void bindView(ViewHolderBase viewHolder, View itemView) {
  }

  @Override
  public final void onSaveState(Bundle outState) {
    // The tab id is written only when set, so on restore the key is absent and tabId keeps its
    // value; the side-rail flag is always written.
    if (this.tabId != null) {
      outState.putCharSequence("fragment_tab_id", this.tabId);
    }
    outState.putBoolean("is_side_rail_tab", this.isSideRailTab);
  }

  @Override
  public final void setVisible(boolean visible) {
    // Only becoming hidden triggers a refresh from the current observed value.
    if (!visible) {
      refreshFromLiveData();
    }
  }

  /**
   * Example: with lastVersion 7, a state at revision 8 has its current updates applied one by one,
   * while a state at revision 10, or any state after a reset to Integer.MIN_VALUE, replaces the
   * list with present.getItems(). Without an adapter the host is asked to refresh instead and
   * lastVersion stays unchanged.
   */
  public final void onUpdate(LensStateBase present) {
    final HighlightsAdapter adapter = this.adapter;
    if (adapter != null) {
      int revision = this.lastVersion;
      if (lastVersion != Integer.MIN_VALUE && revision == present.getRevision() - 1) {
        List lastListChanges = present.getCurrentUpdates();
        int count = lastListChanges.size();
        for (int i = 0; i < count; i++) {
          LensAdapterUpdateBase mapping = (LensAdapterUpdateBase) lastListChanges.get(i);
          applyChange(mapping);
        }
      } else {
        // resync and add all items
        addItems(present.getItems());
      }

      // Recorded after either path, so the next state can be tested for being consecutive.
      this.lastVersion = present.getRevision();
    } else {
      this.host.refresh4();
    }
  }

  @Override
  public final void onDestroy() {
    ((WatchNextFragment) this.host).reload(true);
    this.refreshFromLiveData();
  }

  /**
   * Each message is mapped through toItems, and null results are skipped. The concatenated items
   * replace the adapter's selection in one call. The adapter must be non-null, which onUpdate
   * checks before calling.
   */
  protected void addItems(List itemsList) {
    List result = new ArrayList<>();
    for (Object items : itemsList) {
      List mapped = toItems((GeneratedMessageLite) items);
      if (mapped != null) {
        result.addAll(mapped);
      }
    }
    adapter.setSelection(result);
  }

  @Override
  public void onResume() {
    FutureBase liveData = this.liveData;
    if (liveData != null) {
      Observer observer = this.observer;
      FutureBase.assertMainThread("removeObserver");
      FutureBase.ObserverWrapper entry = (FutureBase.ObserverWrapper) liveData.observers.remove(observer);
      if (entry != null) {
        entry.detach();
        entry.setActive(false);
      }
      this.liveData = null;
    }
    HighlightsAdapter i = this.adapter;
    if (i != null) {


      HighlightController offsetListener1 = i.headerController;
      if (offsetListener1 != null) {


        AppBarLayout appBarLayout = offsetListener1.appBarLayout;
        if (appBarLayout != null) {


          OffsetListener offsetListener = offsetListener1.offsetListener;
          appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
      }
    }

    this.attached = false;
    this.tabId = null;
  }

  /**
   * The update's renderer is mapped to display items and applied by type. Type 1 appends at the
   * end, 2 inserts at the new position, 4 moves the item from the old to the new position and then
   * replaces it there, 3 replaces at the new position, and any other type removes the item at the
   * old position. When the renderer maps to null, only type 5 proceeds, into the removal branch;
   * updates of other types are dropped.
   */
  protected void applyChange(LensAdapterUpdateBase adapterUpdate) {
    List newItems = toItems(adapterUpdate.getRenderer());
    if (newItems != null || adapterUpdate.getType() == 5) {
      switch (adapterUpdate.getType()) {
        case 1:
          adapter.insertDisplayItems2(adapter.displayItems.size(), newItems);
          break;
        case 2:
          adapter.insertDisplayItems2(adapterUpdate.getNewPosition(), newItems);
          break;
        case 4:
          adapter.moveDisplayItem(adapterUpdate.getOldPosition(), adapterUpdate.getNewPosition());
          // falls through: the moved items are then replaced at the new position
        case 3:
          adapter.replaceDisplayItems2(newItems, adapterUpdate.getNewPosition());
          break;
        default:
          adapter.removeDisplayItem(adapterUpdate.getOldPosition());
      }


    }
  }


  @Override
  public void attachView(View view, RecyclerView recyclerView) {
    // Set first, because rebindObserver subscribes only while attached.
    this.attached = true;
    this.rebindObserver();
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    // Change animations are turned off on the custom animator, and flag 14 in the client config
    // removes the animator altogether.
    if (itemAnimator instanceof CustomItemAnimator) {
      ((CustomItemAnimator) itemAnimator).supportsChangeAnimations = false;
    }
    ClientConfig2 settings = this.settings;
    if (recyclerView != null && settings.getFlags().contains(14)) {
      recyclerView.setItemAnimator(null);
    }

  }

  /**
   * First detaches from the previous value, so at most one value holds the observer. Then, if
   * attached with a tab id, it subscribes a new LensDataObserver to that tab's tracker and starts
   * observing the new DeferredValue.
   */
  private void rebindObserver() {
    FutureBase currentLiveData = this.liveData;
    if (currentLiveData != null) {
      Observer observer = this.observer;
      FutureBase.assertMainThread("removeObserver");
      FutureBase.ObserverWrapper entry = (FutureBase.ObserverWrapper) currentLiveData.observers.remove(observer);
      if (entry != null) {
        entry.detach();
        entry.setActive(false);
      }
      this.liveData = null;
    }

    if (this.attached) {
      String liveData = this.tabId;
      if (liveData != null) {
        LensViewModelImpl sessionStore = this.sessionStore;
        DeferredValue liveData1 = new DeferredValue(0);
        ConfigLoader tracker = sessionStore.trackerRegistry.getOrCreateTracker(liveData).disposables;
        LensDataObserver observer1 = new LensDataObserver(sessionStore, liveData1);

        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          tracker.subscribe(observer1);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          // only a NullPointerException may leave a subscribe call, so other failures are wrapped
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          e1.initCause(e);
          throw e1;
        }

        // Stored and observed only after the subscribe succeeds, so a failure leaves liveData
        // null.
        this.liveData = liveData1;
        liveData1.observe(observer);
      }
    }

  }

  /**
   * NOT_SET marks a value that was never set. It is treated like null, so only a real state
   * reaches onUpdate.
   */
  protected final void refreshFromLiveData() {
    FutureBase liveData = this.liveData;
    if (liveData != null) {
      Object data = liveData.data;
      Object notSet = FutureBase.NOT_SET;
      if ((data == notSet ? null : data) != null) {
        Object current = this.liveData.data;
        onUpdate((LensStateBase) (current != notSet ? current : null));
      }
    }
  }

  @Override
  public void onRestoreState(Bundle savedInstanceState) {
    String previousTabId = this.tabId;
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("fragment_tab_id")) {
        this.tabId = savedInstanceState.getCharSequence("fragment_tab_id", "").toString();
      }
      if(savedInstanceState.containsKey("is_side_rail_tab")) {
        this.isSideRailTab = savedInstanceState.getBoolean("is_side_rail_tab", false);
      }
    }

    String currentTabId = this.tabId;
    if (!Objects.equals(currentTabId, previousTabId)) {
      this.lastVersion = Integer.MIN_VALUE;
      this.rebindObserver();
    }
  }
}
