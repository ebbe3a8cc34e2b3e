/*
 * Keeps the rows of a RecyclerView adapter in displayItems, with compound items flattened into
 * several rows, and reports each change through the inherited field b before posting a
 * NotifyRunnable on mainThreadHandler. Each public mutator first checks isSafeToUpdate and the
 * main looper, and otherwise reposts the same call to mainThreadHandler and returns, so the change
 * happens later in queue order. originalItems holds the unflattened list from setDisplayItems, and
 * move and swap keep it in step only while it equals displayItems. After most changes
 * scheduleExpirationCheck has the listener fragment remove the item with the earliest positive
 * timestamp when that time comes. The adapter reports one row past the items, a footer whose size
 * follows the collapsed flag.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

public class DisplayItemAdapterImpl extends RecyclerComponent {
  private static final batd LOGGER = batd.c();
  /**
   * Built in the constructor around this adapter; attachRecyclerView later gives it its
   * RecyclerView and render data.
   */
  public final DragDropCallback scrollHelper;
  /**
   * Flattened rows bound by position; the row count reported to the RecyclerView is its size plus
   * one.
   */
  public final List displayItems = new ArrayList();
  /**
   * Wraps a Handler on the main looper, so work posted from any thread runs on the UI thread in
   * FIFO order.
   */
  public final HandlerHolder3 mainThreadHandler;
  public RecyclerView recyclerView;
  /**
   * Set by trackSelectedItem and cleared by removeOptionsSelector and clearSelectedItem;
   * getSelectedItem requires it to be compound.
   */
  private DisplayItem selectedItem;
  public ItemClickListener2 viewBinder;
  public ItemLongClickListener clickHandler;
  private ItemListStateCallback optionsHelper;
  public TooltipHost expirationListener;
  public DisplayListener displayListener;
  public IntCallback sourceHolder;
  private final InteractionLogger interactionLogger;
  private final MessageSink viewConfig;
  private final ViewHolderFactory itemConfig;
  private final ViewHolderCreator viewHolderFactory;
  /**
   * Unflattened list last given to setDisplayItems; insert, replace, merge and remove leave it
   * unchanged.
   */
  final List originalItems = new ArrayList();
  /**
   * Filled by b(int) with layout id to compound flag and read by e(...); a layout id with no entry
   * there makes the unboxing check in e(...) throw NullPointerException, and when compound and
   * plain items share a layout id the last b call wins.
   */
  private final Map hiddenTypes = new HashMap();
  public boolean selectable;
  private ViewClickListener viewStyle;
  /**
   * True shows the footer row at full size; false keeps it at one pixel and invisible (see
   * bindViewHolder).
   */
  private boolean collapsed;
  /**
   * Joined with "#" and the position to form transition names; a null prefix gives "null#3" for
   * position 3.
   */
  private String transitionPrefix;
  /**
   * Set true only by attachRecyclerView; from then on bound DimensionedView holders get an
   * ItemTouchListener.
   */
  private boolean touchEnabled = false;
  private ProviderCommand valueSource;
  private int backgroundColor = Color.BLACK;
  private PlayableVideoIdentifier selectionListener;
  protected final ClientConfig2 featureFlags;

  public DisplayItemAdapterImpl(InteractionLogger interactionLogger,
                                MessageSink viewConfig,
                                DragSettingsProvider dragSettingsProvider,
                                ViewHolderFactory itemConfig,
                                ViewHolderCreator viewHolderFactory,
                                ClientConfig2 featureFlags) {
    this.interactionLogger = interactionLogger;
    this.viewConfig = viewConfig;
    this.itemConfig = itemConfig;
    this.viewHolderFactory = viewHolderFactory;
    // The Handler is tied to the main looper here so that every repost below lands on the UI
    // thread.
    mainThreadHandler = new HandlerHolder3(new Handler(Looper.getMainLooper()));
    scrollHelper = new DragDropCallback(this, dragSettingsProvider, featureFlags);
    this.featureFlags = featureFlags;
  }

  /**
   * Scans the given unflattened items, skipping nulls; each compound item whose style kind is 14
   * overwrites selectedItem, so the last one wins, and with no match selectedItem keeps its old
   * value.
   */
  private final void trackSelectedItem(List children) {
    int size = children.size();

    for(int index = 0; index < size; ++index) {
      Object child = children.get(index);
      DisplayItem item = (DisplayItem)child;
      if (item != null && item.isCompound()) {
        if (!item.isCompound()) {
          throw new IllegalArgumentException();
        }

        if (item.getDisplayStyle().kind == 14) {
          this.selectedItem = item;
        }
      }
    }
  }

  /**
   * Removes the options selector row at selectorIndex plus the options shown under it, then resets
   * the options helper's presenter and selectedItem; with no helper it only logs and leaves the
   * rows in place.
   */
  private final void removeOptionsSelector(int selectorIndex) {
    ItemListStateCallback helper = this.optionsHelper;
    if (helper != null) {
      ItemListView2 presenter = helper.presenter;
      int optionCount = 0;
      if (presenter != null) {
        // The presenter is cast to BrowsePresenter; its selectedIndex picks which child's item
        // count gives the number of option rows.
        BrowsePresenter browsePresenter = (BrowsePresenter) presenter;
        int selectedIndex = browsePresenter.selectedIndex;
        // An out-of-range selectedIndex leaves optionCount at 0, so only the selector row itself
        // is removed.
        if (selectedIndex >= 0) {
          List items = browsePresenter.children;
          if (selectedIndex < items.size()) {
            optionCount = ((ContinuationProcessor) items.get(browsePresenter.selectedIndex)).items.size();
          }
        }
      }

      // Removes the selector row together with the options shown beneath it.
      this.removeRange(selectorIndex, optionCount + selectorIndex);
      // The presenter is shown loading and dropped at once, even when removeRange has reposted the
      // removal to the handler.
      ItemListStateCallback optionsHelper = this.optionsHelper;
      ItemListView2 currentPresenter = optionsHelper.presenter;
      if (currentPresenter != null) {
        currentPresenter.showLoading();
      }

      optionsHelper.presenter = null;
      this.selectedItem = null;
    } else {
      ((basz)((basz)LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "removeOptionsSelector", 496, "DisplayItemAdapterImpl.java")).q("May not have fully removed options selector, helper is null.");
    }
  }

  /**
   * True only for 0 <= index < size; an empty list rejects every index.
   */
  private final boolean isValidIndex(int index) {
    List items = this.displayItems;
    return (!items.isEmpty() && index >= 0) && index < items.size();
  }

  @Override
  public final void setListener(DisplayListener listener) {
    this.displayListener = listener;
  }

  @Override
  public final void setSourceHolder(IntCallback listener) {
    this.sourceHolder = listener;
  }

  @Override
  public final void setOptionsHelper(ItemListStateCallback helper) {
    this.optionsHelper = helper;
  }

  @Override
  public final void swapDisplayItems(int source, int target) {
    // The layout-safety check applies here only when featureFlags.isEnabled(); a call off the main
    // thread is always reposted.
    if ((this.featureFlags.isEnabled() && !this.isSafeToUpdate()) || Looper.myLooper() != Looper.getMainLooper()) {
      HandlerHolder3 loopHandler = this.mainThreadHandler;
      Runnable loopRunnable = () -> {
        swapDisplayItems(source, target);
      };
      loopHandler.handler.post(loopRunnable);
      return;
    }

    // Both indices must be valid; otherwise nothing changes and nothing is reported.
    if (this.isValidIndex(source) && this.isValidIndex(target)) {
      List items = this.originalItems;
      List list = this.displayItems;

      // originalItems is swapped only while it equals displayItems, because after flattening or
      // inserts the two lists' positions no longer match.
      if (items.equals(list)) {
        Collections.swap(list, source, target);
        Collections.swap(items, source, target);
      } else {
        Collections.swap(list, source, target);
        ((basz)((basz)LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "swapDisplayItems", 569, "DisplayItemAdapterImpl.java")).q("Can't swap items in the original list because the two lists don't match.");
      }

      // Reports source and target to the observable b; originalItems changes are not reported.
      sd observable = this.b;
      observable.b(source, target);
    }
  }

  @Override
  public final void setValueSource(ProviderCommand helper) {
    this.valueSource = helper;
  }

  @Override
  public final void replaceDisplayItems(List newItems, int startIndex) {
    List displayItems = this.displayItems;
    if (displayItems.isEmpty()) {
      ((basz)((basz)LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "replaceDisplayItems", 395, "DisplayItemAdapterImpl.java")).q("Called replaceDisplayItems() before setDisplayItems()."
          + "Calling setDisplayItems() instead.");
      if (startIndex > 0) {
        ((basz)((basz)LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "replaceDisplayItems", 399, "DisplayItemAdapterImpl.java")).q("Called replaceDisplayItems() before setDisplayItems() with non-zero start index!"
            + "Unexpected behavior may occur...");
      }

      this.setDisplayItems(newItems);
    } else {
      int replacedCount;
      // At start 0, null or empty newItems leave the list as is; with any other start the same
      // input is dropped by the check below.
      if (startIndex == 0) {
        if (newItems == null || newItems.isEmpty()) {
          ((basz)((basz)LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "replaceDisplayItems", 413, "DisplayItemAdapterImpl.java")).q("Called replaceDisplayItems() with empty newItems and truncate = false."
              + " Ignoring call, leaving existing items untouched.");
          return;
        }

        replacedCount = startIndex;
      } else {
        replacedCount = startIndex;
      }

      if (newItems != null && !newItems.isEmpty()) {
        // A start equal to the size is a plain append through insertDisplayItems.
        if (startIndex == displayItems.size()) {
          this.insertDisplayItems(displayItems.size(), newItems);
        } else {
          if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
            // Position of the options selector row, taken once before the loop; -1 when there is
            // none.
            int viewType = this.getViewType();

            sd observable;
            HandlerHolder3 updateHandler;
            NotifyRunnable updateRunnable;
            int j = 0;
            // Example: rows [A,B,C], startIndex 1, newItems [X,Y,Z]: B becomes X, C becomes Y, the
            // loop stops at the end with j at 2, and Z is appended at 3. A startIndex beyond the
            // size skips this loop and appends every item at the end.
            for (; replacedCount < displayItems.size(); ++replacedCount) {
              // At the selector row, the selector and its options are removed and the new item is
              // flattened and inserted there instead of overwriting one row.
              if (replacedCount == viewType) {
                this.removeOptionsSelector(viewType);
                List swappedItems = Collections.singletonList((DisplayItem) newItems.get(j));
                displayItems.addAll(replacedCount, DisplayItemUtil.flattenItems(swappedItems));
                this.trackSelectedItem(swappedItems);
              } else {
                displayItems.set(replacedCount, (DisplayItem) newItems.get(j));
                observable = this.b;
                observable.c(replacedCount, 1, (Object) null);
                updateHandler = this.mainThreadHandler;
                updateRunnable = new NotifyRunnable(this);
                updateHandler.handler.post(updateRunnable);
              }

              ++j;
              // Stops once every new item is used, leaving later existing rows unchanged.
              if (j >= newItems.size()) {
                break;
              }
            }

            // Items beyond the current end are appended.
            for (; j < newItems.size(); ++j) {
              displayItems.add((DisplayItem) newItems.get(j));
              observable = this.b;
              observable.d(displayItems.size() - 1, 1);
              updateHandler = this.mainThreadHandler;
              updateRunnable = new NotifyRunnable(this);
              updateHandler.handler.post(updateRunnable);
            }

            this.scheduleExpirationCheck();
          } else {
            // Reposts the whole call with the same arguments.
            HandlerHolder3 loopHandler = this.mainThreadHandler;
            Runnable loopRunnable = () -> {
              replaceDisplayItems(newItems, startIndex);
            };
            loopHandler.handler.post(loopRunnable);
          }

        }
      }
    }
  }

  @Override
  public final int getColumnCount() {
    List items = this.displayItems;
    return items.isEmpty() ? 0 : items.size();
  }

  @Override
  public final int getViewType() {
    int index = 0;
    while (true) {
      List displayItems = this.displayItems;
      if (index >= displayItems.size()) {
        return -1;
      }
      DisplayItem item = (DisplayItem) displayItems.get(index);
      if (item != null && item.isCompound()) {
        if (!item.isCompound()) {
          throw new IllegalArgumentException();
        }
        int kind = item.getDisplayStyle().kind;
        if (kind == 15 || kind == 16 || kind == 17) {
          return index;
        }
      }
      index++;
    }
  }

  @Override
  public final qu createDrawable(Resources resources) {
    return new SpanSizeLookupImpl(this, resources);
  }

  @Override
  public final sc getAdapter() {
    return this;
  }

  @Override
  public ViewHolderBase e(ViewGroup parent, int viewTypeAndStableId) {
    ViewHolderFactoryConfigBuilderImpl type = new ViewHolderFactoryConfigBuilderImpl();
    type.compound = false;
    type.secondaryFlag = false;
    type.layout = viewTypeAndStableId;
    type.initBits = 7;
    int layout = viewTypeAndStableId;
    Boolean isCompound = (Boolean)this.hiddenTypes.get(layout);
    isCompound.getClass();
    type.compound = isCompound;
    type.initBits |= 2;
    InteractionLogger logger = this.interactionLogger;
    // A null logger throws before any holder is created.
    if (logger == null) {
      throw new NullPointerException("Null interactionLogger");
    } else {
      ViewHolderCreator creator = this.viewHolderFactory;
      type.interactionLogger = logger;
      type.interactionLoggingHelper = this.viewConfig;
      type.nestedAdapterFactory = this.itemConfig;
      return creator.createViewHolder(parent, type.build());
    }
  }

  @Override
  public final ByteSource3 getLayoutManager() {
    return this;
  }

  @Override
  public final void setItems(List newItems) {
    List items = this.displayItems;
    this.insertDisplayItems(items.size(), newItems);
  }

  @Override
  public final void bindItems(List itemsToMerge, RecyclerView list, BiPredicate combine) {
    if (itemsToMerge == null || itemsToMerge.isEmpty()) {
      return;
    }
    List existingItems = this.displayItems;
    // The RecyclerView argument is only checked for null here and passed on when the call is
    // reposted.
    if (existingItems.isEmpty() || list == null) {
      return;
    }

    if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
      // Maps each model to the first position where it is shown.
      Map itemModelMap = new HashMap();
      int which;
      for (which = 0; which < existingItems.size(); which++) {
        DisplayItem existingItem = (DisplayItem) existingItems.get(which);
        if (!existingItem.isCompound()) {
          continue;
        }
        Object identifier = existingItem.getModel();
        if (identifier == null) {
          continue;
        }
        // putIfAbsent keeps the earliest index when a model appears more than once.
        Map$_EL.putIfAbsent(itemModelMap, identifier, which);
      }

      for (which = 0; which < itemsToMerge.size(); which++) {
        DisplayItem newItem = (DisplayItem) itemsToMerge.get(which);
        Object modelId = newItem.getModel();
        if (modelId == null) {
          continue;
        }
        if (!itemModelMap.containsKey(modelId)) {
          continue;
        }
        // The entry is re-read from the live list, so two new items with one model merge in turn,
        // the second onto the result of the first.
        int existingIndex = (Integer) itemModelMap.get(modelId);
        DisplayItem existingEntry = (DisplayItem) existingItems.get(existingIndex);
        if (!existingEntry.isCompound()) {
          throw new IllegalArgumentException();
        }
        List existingNestedItems = existingEntry.getNestedItems();
        if (!newItem.isCompound()) {
          throw new IllegalArgumentException();
        }
        List newNestedItems = newItem.getNestedItems();
        if (newNestedItems.isEmpty()) {
          continue;
        }

        List mergedItems = new ArrayList(existingNestedItems.size() + newNestedItems.size());
        if (!existingNestedItems.isEmpty()) {
          if (!newNestedItems.isEmpty()) {
            // Example: existing nested [a,b,c], new [d,e]: when the combine predicate matches, c
            // is dropped and the result is [a,b,d,e]; otherwise it is [a,b,c,d,e].
            boolean addLatestSeparator = DisplayItemUtil.anyAdjacentPairMatches(newNestedItems,
                                                                                existingNestedItems, combine);
            if (addLatestSeparator) {
              mergedItems.addAll(existingNestedItems.subList(0, existingNestedItems.size() - 1));
              mergedItems.addAll(newNestedItems);
            } else {
              mergedItems.addAll(existingNestedItems);
              mergedItems.addAll(newNestedItems);
            }
            existingNestedItems = mergedItems;
          }
        } else {
          // No existing nested items: the new nested list is used as it is.
          existingNestedItems = newNestedItems;
        }

        List mergedNestedItems = existingNestedItems;
        // The existing item is rebuilt with hidden set, one extra build flag bit and the merged
        // nested list, then put back at the same index; the nested items are not flattened into
        // displayItems.
        ComponentBuilder builder = existingEntry.copyAsBuilder();
        ItemModelBuilder modelBuilder = (ItemModelBuilder) builder;
        modelBuilder.hidden = true;
        modelBuilder.buildFlags |= 0x40000;

        modelBuilder.nestedItemsInternal = mergedNestedItems;
        DisplayItem mergedItem = builder.build();

        existingItems.set(existingIndex, mergedItem);
        sd observable = this.b;
        observable.c(existingIndex, 1, (Object) null);
        HandlerHolder3 updateHandler = this.mainThreadHandler;
        NotifyRunnable updateRunnable = new NotifyRunnable(this);
        updateHandler.handler.post(updateRunnable);
      }

      this.scheduleExpirationCheck();
    } else {
      // Off the main thread or during layout, a MergeRunnable with the same arguments is posted.
      HandlerHolder3 mainThreadHandler = this.mainThreadHandler;
      MergeRunnable mergeRunnable = new MergeRunnable(this, itemsToMerge, list, combine);
      mainThreadHandler.handler.post(mergeRunnable);
    }
  }

  /**
   * Collects (index, timestamp) for each item with a positive timestamp, so zero or negative means
   * no expiry, then has the listener fragment schedule removal of the soonest one.
   */
  public final void scheduleExpirationCheck() {
    ArrayList entries = new ArrayList();
    int i = 0;
    for (DisplayItem item : (List<DisplayItem>)this.displayItems) {
      if (item.getTimestamp() > 0L) {
        ExpirationEntry entry = new ExpirationEntry(i, item.getTimestamp());
        item.getTimestamp();
        entries.add(entry);
      }
      i++;
    }
    // With no listener the collected entries are discarded and nothing is scheduled.
    TooltipHost callback = this.expirationListener;
    if (callback == null) {
      return;
    }
    entries.size();

    // The listener is cast to HomeFragment and to UnpluggedBaseFragment; the fragment's previous
    // pendingAction is passed to applyPendingAction before it is replaced.
    HomeFragment fragment = (HomeFragment)callback;
    fragment.applyPendingAction(fragment.pendingAction);
    // Picks the entry that expires first.
    ExpirationEntry soonest;
    if (entries.isEmpty()) {
      soonest = null;
    } else {
      soonest = (ExpirationEntry)entries.get(0);
      long previousExpirationTimestamp = ((ExpirationEntry) entries.get(0)).timestamp;
      for (ExpirationEntry candidate : (List<ExpirationEntry>)entries) {
        long candidateTimestamp = candidate.timestamp;
        // Strict less-than keeps the earlier index on ties.
        if (candidateTimestamp < previousExpirationTimestamp) {
          soonest = candidate;
          previousExpirationTimestamp = candidateTimestamp;
        }
      }
    }
    if (soonest == null) {
      return;
    }
    // Timestamps are compared with wall-clock milliseconds: an item due 5000 ms from now gives a
    // delay of 5000, and a past timestamp gives a negative delay, which Handler treats as due at
    // once.
    long delay = soonest.timestamp - System.currentTimeMillis();
    // The position is fixed now; rows inserted or removed before the task runs are not reflected
    // in it.
    int position = soonest.index;
    fragment.pendingAction = new RemoveItemAtPositionTask(
        fragment,
        position);
    Runnable task = fragment.pendingAction;

    UnpluggedBaseFragment baseFragment = (UnpluggedBaseFragment)callback;
    // Nothing is posted once the fragment is destroyed; pendingTasks maps the task to its deferred
    // wrapper.
    if (!baseFragment.isDestroyed) {
      DeferredRunnable2 deferredTask = new DeferredRunnable2(baseFragment, task);
      baseFragment.pendingTasks.put(task, deferredTask);
      baseFragment.mainHandler.postDelayed(deferredTask, delay);
    }
  }

  public void bindViewHolder(ViewHolderBase viewHolderBase, int position) {
    List items2 = this.displayItems;
    // An empty list or the position one past the last item is the footer row, bound with a
    // default-built item.
    if (items2.isEmpty() || position == items2.size()) {
      // Trailing footer row.
      ViewHolderBase base = viewHolderBase;
      base.bindItem((DisplayItem) DisplayItem.createDefaultBuilder().build());
      View view = base.a;
      // Without layout params the footer is left as bound.
      if (view.getLayoutParams() == null) {
        return;
      }
      RecyclerView recyclerView = this.recyclerView;
      int shownWidth;
      if (recyclerView != null) {
        Object layoutManagerObject = recyclerView.getLayoutManager();
        if (layoutManagerObject instanceof LinearLayoutManager) {
          layoutManagerObject.getClass();
          LinearLayoutManager layoutManager = (LinearLayoutManager) layoutManagerObject;
          sr params = (sr) view.getLayoutParams();
          // Orientation 0 is horizontal: the shown footer matches the parent's height and wraps
          // its width; vertically it matches the width and wraps the height.
          boolean horizontal = layoutManager.getOrientation() == 0;
          int shownHeight;
          shownHeight = horizontal ? -1 : -2;
          shownWidth = layoutManager.getOrientation() == 1 ? -1 : -2;
          // When collapsed is false the footer is 1x1 and INVISIBLE, so it stays laid out but
          // takes almost no space.
          params.height = this.collapsed != true ? 1 : shownHeight;
          params.width = this.collapsed != true ? 1 : shownWidth;
          view.setLayoutParams(params);
          view.setVisibility(this.collapsed != true ? 4 : 0);
          return;
        }
      }
      // Without a LinearLayoutManager the params are changed in place: collapsed gives
      // match-parent width and wrap-content height, otherwise 0x0, and visibility is left as it
      // was.
      view.getLayoutParams().width = this.collapsed ? -1 : 0;
      view.getLayoutParams().height = this.collapsed ? -2 : 0;
    } else {
      ViewHolderBase base = viewHolderBase;
      // The click and view listeners are set on every bind; the long-click listener only when one
      // is set.
      base.setItemClickListener(this.viewBinder);
      ItemLongClickListener longClickListener = this.clickHandler;
      if (longClickListener != null) {
        base.setItemLongClickListener(longClickListener);
      }
      base.setViewClickListener(this.viewStyle);
      DisplayItem itemToBind = (DisplayItem) items2.get(position);
      if (base instanceof ViewHolderActionListener) {
        // Holders that are ViewHolderActionListener need a compound item and get the provider
        // value, the transition name, the item with the selectable flag and the source holder.
        if (!itemToBind.isCompound()) {
          throw new IllegalArgumentException();
        }
        ViewHolderActionListener listener = (ViewHolderActionListener) base;
        ProviderCommand source = this.valueSource;
        if (source != null) {
          listener.onItemAction(
              (ResultSource) source.provider.get());
        }
        listener.onTextAction(this.transitionPrefix + "#" + position);
        listener.onItemChecked(itemToBind, this.selectable);
        listener.onItemDismiss(this.sourceHolder);
      } else {
        // Other holders bind the item with the selectable flag; the transition name is set only
        // when the view with that id is present.
        base.bindItemWithState(itemToBind, this.selectable);
        View actionsView = base.a;
        ImageView imageView = (ImageView)(actionsView.findViewById(2131429334));
        if (imageView != null) {
          View transitionView = (ImageView)(actionsView.findViewById(2131429334));
          String transitionName = this.transitionPrefix + "#" + position;
          transitionView.setTransitionName(transitionName);
        }
      }

      base.setItemPosition(this.backgroundColor);
      base.setSelected(this.selectable);
      base.setItemDecoration(this.selectionListener);
      base.onBind();
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
        Object layoutManager = recyclerView.getLayoutManager();
        // Enabled and visible state is set only under a vertical LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager)layoutManager).getOrientation() == 1) {
          base.setEnabled(position < items2.size());
          base.setVisible(position == items2.size() ? true : false);
        }
      }

      if (base instanceof DimensionedView && this.touchEnabled) {
        ((DimensionedView)base).getView().setOnTouchListener((new ItemTouchListener(this, base)));
      }

      // Tags the item view with its adapter position under a fixed tag id.
      base.getItemView().setTag(2131429808, Integer.valueOf(position));
      base.onRecycle();
    }
  }

  @Override
  public final void setEnabled(boolean selectable) {
    this.selectable = selectable;
  }

  @Override
  public final void removeRange(int start, int end) {
    List items = this.displayItems;
    boolean empty = items.isEmpty();
    if (!empty && (start <= items.size() && end <= items.size()) && start <= end) {
      if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
        int i = end;

        while(i >= start) {
          // end may equal the size; that index is skipped.
          if (i < items.size()) {
            items.remove(i);
          }

          --i;
        }

        // The change is reported with a() for the whole list, not as a range; originalItems stays
        // as it was.
        sd observable = this.b;
        observable.a();
        HandlerHolder3 loopHandler = this.mainThreadHandler;
        NotifyRunnable loopRunnable = new NotifyRunnable(this);
        loopHandler.handler.post(loopRunnable);
        this.scheduleExpirationCheck();
      } else {
        HandlerHolder3 loopHandler = this.mainThreadHandler;
        Runnable loopRunnable = () -> {
          removeRange(start, end);
        };
        loopHandler.handler.post(loopRunnable);
      }

    }
  }

  /**
   * Replaces the shown items: the same as setDisplayItems, under the name MenuPopupWindow,
   * UnpluggedBottomSheet, GridPresenter2 and SearchClearClickListener use. Null clears the list.
   */
  public final void setSelection(List newItems) {
    setDisplayItems(newItems);
  }

  @Override
  public final void setDisplayItems(List newItems) {
    if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
      List items = this.displayItems;
      items.clear();
      List originalItems = this.originalItems;
      originalItems.clear();
      // Null just clears and reports; scheduleExpirationCheck is not run in this case.
      if (newItems == null) {
        sd observable = this.b;
        observable.a();
        HandlerHolder3 loopHandler = this.mainThreadHandler;
        NotifyRunnable loopRunnable = new NotifyRunnable(this);
        loopHandler.handler.post(loopRunnable);
      } else {
        items.addAll(DisplayItemUtil.flattenItems(newItems));
        originalItems.addAll(newItems);
        this.trackSelectedItem(newItems);
        sd observable = this.b;
        observable.a();
        HandlerHolder3 loopHandler = this.mainThreadHandler;
        NotifyRunnable loopRunnable = new NotifyRunnable(this);
        loopHandler.handler.post(loopRunnable);
        this.scheduleExpirationCheck();
      }
    } else {
      HandlerHolder3 loopHandler = this.mainThreadHandler;
      Runnable loopRunnable = () -> {
        setDisplayItems(newItems);
      };
      loopHandler.handler.post(loopRunnable);
    }
  }

  @Override
  public final void setItemClickListener(ItemClickListener2 listener) {
    this.viewBinder = listener;
  }

  @Override
  public final void setItemLongClickListener(ItemLongClickListener listener) {
    this.clickHandler = listener;
  }

  @Override
  public final void setTitle(String transitionPrefix) {
    this.transitionPrefix = transitionPrefix;
  }

  @Override
  public final void setPosition(int color) {
    this.backgroundColor = color;
  }

  @Override
  public void setChecked(boolean collapsed) {
    // Only an actual change reports; the position reported is the footer's, because only the
    // footer's layout depends on this flag.
    if (this.collapsed != collapsed) {
      this.collapsed = collapsed;
      List displayItems = this.displayItems;
      sd observable = this.b;
      observable.c(displayItems.size(), 1, (Object) null);
      HandlerHolder3 notifyHandler = this.mainThreadHandler;
      NotifyRunnable notifyRunnable = new NotifyRunnable(this);
      notifyHandler.handler.post(notifyRunnable);
    }
  }

  @Override
  public final void setViewClickListener(ViewClickListener listener) {
    this.viewStyle = listener;
  }

  @Override
  public final void setItemDecoration(PlayableVideoIdentifier selectedId) {
    this.selectionListener = selectedId;
    RecyclerView attached = this.recyclerView;
    if (attached != null) {
      ItemChangeListener onItemChange = new BindingCallback(selectedId);
      int count = attached.getChildCount();

      for(int i = 0; i < count; ++i) {
        View child = attached.getChildAt(i);
        RecyclerView.ViewHolder holder = attached.getChildViewHolder(child);
        onItemChange.onItemChanged(holder);
      }

    }
  }

  // One extra row for the trailing footer.
  @Override
  public final int a() {
    // An empty list still reports one row, which bindViewHolder binds as the footer.
    return this.displayItems.size() + 1;
  }

  public final boolean isSafeToUpdate() {
    // False while the attached RecyclerView is computing or running a layout, or when the feature
    // flag is on and its item animator's i() is true; a detached adapter always counts as safe.
    RecyclerView attached = this.recyclerView;
    boolean safe = true;
    if (attached != null) {
      if (!attached.isComputingLayout() && !attached.isInLayout()) {
        if (!this.featureFlags.isEnabled()) {
          return safe;
        }
        sj animator = attached.getItemAnimator();
        if (animator == null || !animator.i()) {
          return safe;
        }
      }
      safe = false;
    }
    return safe;
  }

  @Override
  public final boolean isAttached() {
    return !this.displayItems.isEmpty();
  }

  @Override
  public final int b(int index) {
    List displayItems = this.displayItems;
    int viewType;
    if (!displayItems.isEmpty() && index != displayItems.size()) {
      boolean valid = this.isValidIndex(index);
      viewType = 0;
      if (valid) {
        DisplayItem item = (DisplayItem) displayItems.get(index);
        Map types = this.hiddenTypes;
        Integer layoutId = item.getLayoutId();
        boolean compound = item != null && item.isCompound();
        types.put(layoutId, compound);
        viewType = item.getLayoutId();
      }
    } else {
      Map types = this.hiddenTypes;
      viewType = 2131624514;
      types.put(2131624514, Boolean.FALSE);
    }

    return viewType;
  }

  @Override
  public final long c(int index) {
    // An item's stable id only when the inherited field c is true and the index is below the size;
    // the footer and other cases give -1.
    if (this.c) {
      List displayItems = this.displayItems;
      if (index < displayItems.size()) {
        return ((DisplayItem) displayItems.get(index)).getStableId();
      }
    }
    return -1L;
  }

  @Override
  public final byte[] getBytes(int index) {
    byte[] payloadBytes;
    if (index >= 0) {
      List items = this.displayItems;
      payloadBytes = index < items.size() ? ((DisplayItem)items.get(index)).getPayloadBytes() : null;
    } else {
      payloadBytes = null;
    }
    return payloadBytes;
  }

  @Override
  public final boolean isHidden() {
    return this.collapsed;
  }

  @Override
  public void eS(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    if (recyclerView != null) {
      if (this.featureFlags.getFeatures().contains(0)) {
        recyclerView.setItemAnimator(null);
      }
    }
  }

  @Override
  public final void eU(ti holder) {
    ViewHolderBase itemHolder = (ViewHolderBase) holder;
    View itemView = itemHolder.a;
    if (itemView.isFocusable()) {
      itemView.setOnFocusChangeListener(new FocusListener(itemHolder));
    }

  }

  @Override
  public void g(ti holder, int position) {
    this.bindViewHolder((ViewHolderBase) holder, position);
  }

  @Override
  public final void i(RecyclerView view) {
    this.recyclerView = null;
  }

  @Override
  public final void k(ti holder) {
    ((ViewHolderBase) holder).a.setOnFocusChangeListener(null);
  }

  @Override
  public final RecyclerView getRecyclerView() {
    return this.recyclerView;
  }

  @Override
  public final DisplayItem getItemAt(int index) {
    if (index >= 0) {
      List items = this.displayItems;
      if (index < items.size()) {
        return (DisplayItem) items.get(index);
      }
    }
    return null;
  }

  @Override
  public final DisplayItem getSelectedItem() {
    DisplayItem item = this.selectedItem;
    if (item != null && !item.isCompound()) {
      throw new IllegalArgumentException();
    }

    return item;
  }

  @Override
  public final List snapshotDisplayItems() {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (DisplayItem item : (List<DisplayItem>)this.displayItems) {
      builder.add(item.copyAsBuilder().build());
    }
    return builder.build();
  }

  @Override
  public final void clearSelectedItem() {
    this.selectedItem = null;
  }

  @Override
  public final void attachRecyclerView(RecyclerView recyclerView, ExtensionHolder6 dragRenderData) {
    if (recyclerView != null) {
      this.touchEnabled = true;
      DragDropCallback callback = this.scrollHelper;
      callback.recyclerView = recyclerView;
      RecyclerView attached = callback.recyclerView;
      if (attached != null && callback.settings.getFeatures().contains(1)) {
        attached.setItemAnimator(null);
      }

      callback.dragHelper.f(recyclerView);
      callback.renderData = dragRenderData;
    }
  }

  @Override
  public final void insertDisplayItems(int index, List newItems) {
    if (newItems != null) {
      List items = this.displayItems;
      if (items.isEmpty()) {
        ((basz) ((basz) LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "insertDisplayItems", 355, "DisplayItemAdapterImpl.java")).q("Called insertDisplayItems() before setDisplayItems()."
            + "Calling setDisplayItems() instead.");
        this.setDisplayItems(newItems);
      } else {
        if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
          int originalSize = items.size();
          // An index past the end is clamped: with 4 rows, index 10 inserts at 4.
          int insertAt = index < items.size() ? index : originalSize;
          List flattened = DisplayItemUtil.flattenItems(newItems);

          items.addAll(insertAt, flattened);
          this.trackSelectedItem(newItems);
          // Reports only when rows were actually added, since flattening can yield none.
          if (items.size() > originalSize) {
            sd observable = this.b;
            observable.d(insertAt, flattened.size());
            HandlerHolder3 insertHandler = this.mainThreadHandler;
            NotifyRunnable insertRunnable = new NotifyRunnable(this);
            insertHandler.handler.post(insertRunnable);
          }

          this.scheduleExpirationCheck();
        } else {
          HandlerHolder3 insertHandler = this.mainThreadHandler;
          // Off the main thread or during layout, newItems are reposted through AppendRunnable.
          AppendRunnable appendRunnable = new AppendRunnable(this, newItems);
          insertHandler.handler.post(appendRunnable);
        }

      }
    }
  }

  @Override
  public final void moveDisplayItem(int source, int target) {
    if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
      if (this.isValidIndex(source) && this.isValidIndex(target)) {
        List originalItems = this.originalItems;
        List items = this.displayItems;
        if (originalItems.equals(items)) {
          items.add(target, (DisplayItem) items.remove(source));
          originalItems.add(target, (DisplayItem) originalItems.remove(source));
        } else {
          items.add(target, (DisplayItem) items.remove(source));
          ((basz)((basz)LOGGER.e()).j("com/google/android/apps/youtube/unplugged/adapters/impl/DisplayItemAdapterImpl", "moveDisplayItem", 600, "DisplayItemAdapterImpl.java")).q("Can't move items in the original list because the two lists don't match.");
        }

        // Reports the move and then a change at target.
        sd observable = this.b;
        observable.b(source, target);
        observable.c(target, 1, (Object) null);

        HandlerHolder3 notifyHandler = this.mainThreadHandler;
        NotifyRunnable notifyRunnable = new NotifyRunnable(this);
        notifyHandler.handler.post(notifyRunnable);
      }
    } else {
      HandlerHolder3 notifyHandler = this.mainThreadHandler;
      Runnable notifyRunnable = () -> {
        moveDisplayItem(source, target);
      };
      notifyHandler.handler.post(notifyRunnable);
    }
  }

  @Override
  public final void removeDisplayItem(int index) {
    // Same gate as swapDisplayItems: the layout check applies only with the feature flag on.
    if ((this.featureFlags.isEnabled() && !this.isSafeToUpdate()) || Looper.myLooper() != Looper.getMainLooper()) {
      HandlerHolder3 notifyHandler = this.mainThreadHandler;
      Runnable notifyRunnable = () -> {
        removeDisplayItem(index);
      };
      notifyHandler.handler.post(notifyRunnable);
    } else {
      // Out-of-range indices are ignored; the selector row is removed with its options, any other
      // row alone.
      if (index >= 0 && index < this.displayItems.size()) {
        int selectorIndex = this.getViewType();
        if (index == selectorIndex) {
          this.removeOptionsSelector(index);
        } else {
          this.removeItemAt(index);
        }
      }

    }
  }

  @Override
  public final void removeItemAt(int index) {
    if (this.isSafeToUpdate() && Looper.myLooper() == Looper.getMainLooper()) {
      if (index >= 0) {
        List items = this.displayItems;
        if (index < items.size()) {
          items.remove(index);
          sd observable = this.b;
          observable.e(index, 1);
          HandlerHolder3 notifyHandler = this.mainThreadHandler;
          NotifyRunnable notifyRunnable = new NotifyRunnable(this);
          notifyHandler.handler.post(notifyRunnable);
        }
      }

      this.scheduleExpirationCheck();
    } else {
      HandlerHolder3 notifyHandler = this.mainThreadHandler;
      Runnable notifyRunnable = () -> {
        removeItemAt(index);
      };
      notifyHandler.handler.post(notifyRunnable);
    }

  }

  @Override
  public final void replaceOrRemoveMatchingItem(List replacementItem, CharSequence id) {
    // The loop walks this snapshot, so edits to displayItems during the call do not shift it.
    List items = this.snapshotDisplayItems();

    int i = 0;
    while(i < ((ImmutableList)items).size()) {
      Object element = items.get(i);
      DisplayItem item = (DisplayItem)element;
      if (id != null && item.getId() != null && id.toString().contentEquals(item.getId())) {
        if (replacementItem != null) {
          // Every replacement item is written from i onward, so a list of two overwrites the match
          // and the row after it.
          this.replaceDisplayItems(replacementItem, i);
        } else {
          this.removeItemAt(i);
        }
        break;
      }
      ++i;
    }
  }
}
