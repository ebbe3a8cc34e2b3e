/*
 * Keeps the ordered entries behind a HighlightsAdapter and runs a per-item state machine that
 * decides whether each item is shown, filtered out, hidden behind chips, or beyond the current
 * seek position. Each change to visibleItems is paired with an insertDisplayItems2 or removeItemAt
 * call on the adapter. pendingItems is consumed from its end as playback advances. stateByItem
 * holds each item's last ItemState3; transitionState and updateItem recompute it and run the
 * handler registered for the (old, new) pair. The ItemRegistry card stack supplies the active
 * filters and receives watched and progress updates.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;
import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

public final class HighlightsListModel implements ContentSource2, ItemListener {
    /**
     * Receives the new trailingCount after each pop, refresh and close.
     */
    public final HighlightStore listener;
    private final HighlightsAdapter view;
    public HighlightsHost host;
    public boolean closed;
    /**
     * Holds the fixed sections, sticky headers (type 1) and content items (type 0);
     * countVisibleItems expects type 2 entries to lead and type 3 entries to trail.
     */
    public final List visibleItems;
    /**
     * The last element is the one popPendingItem removes; updateItem re-inserts a changed item
     * here by priority through findInsertIndex.
     */
    public final List pendingItems;
    /**
     * Maps each item to its last computed state; its key set is every item the state machine knows
     * about.
     */
    private final Map stateByItem;
    public final ItemRegistry cardStack;
    /**
     * Counts the sticky headers added by insertItem and not yet removed by removeItemAt;
     * countVisibleItems subtracts it.
     */
    private int collapsedCount;
    private final ContentItem firstSection;
    private final ContentItem topSection;
    private final ContentItem bottomSection;
    /**
     * Changed by the transition handlers; getSize adds it, and the top section stays in the list
     * only while it is non-zero.
     */
    public int trailingCount;
    /**
     * Built on the first transition that actually changes a state, then reused.
     */
    private ImmutableMap stateMachine;
    /**
     * Starts true; updateEmptyState flips it whenever it differs from whether countVisibleItems()
     * is zero.
     */
    public boolean hasItems;
    
    /**
     * The list argument becomes the top section's items and list2 the first section's items; only
     * the first section goes into visibleItems at construction.
     */
    public HighlightsListModel(final HighlightStore listener, final HighlightsAdapter view, final List list, final List list2, final ItemRegistry cardStack) {
        this.visibleItems = new ArrayList();
        this.pendingItems = new ArrayList();
        this.stateByItem = new HashMap();
        this.collapsedCount = 0;
        this.trailingCount = 0;
        this.hasItems = true;
        this.closed = false;
        this.listener = listener;
        this.view = view;
        this.firstSection = new ContentItem(list2, 3, 0);
        this.visibleItems.add(this.firstSection);
        this.topSection = new ContentItem(list, 2, 0);
        // Builds the bottom section's single display item: a nested-list item with a divider, an
        // empty nested item list and the given layout resource id.
        final List list3 = new ArrayList();
        final ItemModelBuilder itemModelBuilder = DisplayItem.createDefaultBuilder();
        final ItemModelBuilderImpl builderFields = (ItemModelBuilderImpl) itemModelBuilder;
        builderFields.layoutId = 2131624064;
        builderFields.buildFlags |= 0x1000;
        builderFields.nestedItemsDisplayInfoInternal = new ListStyle(3, false);
        final List nestedItems = new ArrayList();
        builderFields.hasDivider = true;
        builderFields.buildFlags |= 0x40000;
        builderFields.nestedItemsInternal = nestedItems;
        list3.add(itemModelBuilder.build());
        this.bottomSection = new ContentItem(list3, 2, 1);
        (this.cardStack = cardStack).listener = this;
        view.analyticsLogger = cardStack;
        final RecyclerComponent innerAdapter = view.innerAdapter;
        if (innerAdapter != null) {
            cardStack.attach(innerAdapter);
        }
        // One ListBinding serves as the adapter's card callbacks and, when present, as its text
        // card stack's binding.
        final ListBinding newValue = new ListBinding(this, view);
        view.cardCallbacks = newValue;
        final TextCardStack textCardStack = view.textCardStack;
        if (textCardStack != null) {
            textCardStack.listBinding = newValue;
        }
    }
    
    // Picks the item's seek command and derives its state from the active filters.
    private final ItemState3 computeVisibility(final ContentItem contentItem, final boolean b) {
        // A filter counts as non-team when its type is not TEAM. With at least one filter and
        // either a non-team filter or a sticky item, endCommand is chosen; otherwise startCommand
        // is chosen. For example, filters {TEAM} on a non-sticky item pick startCommand.
        final Collection visibleVideos = this.cardStack.getVisibleVideos();
        final boolean empty = visibleVideos.isEmpty();
        final Iterator<FilterItem> iterator = visibleVideos.iterator();
        boolean b2 = false;
        while (iterator.hasNext() && !b2) {
            final boolean b3 = iterator.next().getType() != ItemType3.TEAM;
            if (b3) {
                b2 = true;
            }
        }
        SeekRange pendingCommand;
        if (!empty && (b2 || contentItem.isSticky)) {
            pendingCommand = contentItem.endCommand;
        }
        else {
            pendingCommand = contentItem.startCommand;
        }
        // Side effect: getCommand and getDefaultCommand later read the command stored here.
        contentItem.pendingCommand = pendingCommand;
        boolean b4 = true;
        // Only content items (type 0) must contain every active filter; other types pass, and with
        // no filters containsAll is trivially true.
        if (contentItem.type == 0) {
            final boolean containsAll = contentItem.parsedItems.containsAll(visibleVideos);
            b4 = true;
            if (!containsAll) {
                b4 = false;
            }
        }
        // No non-team filter and no chosen command means the item has nothing to seek to.
        final boolean b5 = !b2 && pendingCommand == null;
        ItemState3 itemState3;
        // The b flag (beyond seek) picks the beyond variant of each outcome. Failing the filters
        // gives BEYOND_SEEK_NOT_COUNTED or NOT_SHOWN_FILTERED. No command gives
        // BEYOND_SEEK_NOT_COUNTED or NOT_SHOWN_WITH_CHIPS_VISIBLE. Otherwise the result is
        // BEYOND_SEEK_COUNTED_IN_CARD_STACK or SHOWN_VISIBLE.
        if (!b4) {
            if (b) {
                itemState3 = ItemState3.BEYOND_SEEK_NOT_COUNTED;
            }
            else {
                itemState3 = ItemState3.NOT_SHOWN_FILTERED;
            }
        }
        else if (b5) {
            if (b) {
                itemState3 = ItemState3.BEYOND_SEEK_NOT_COUNTED;
            }
            else {
                itemState3 = ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE;
            }
        }
        else if (b) {
            itemState3 = ItemState3.BEYOND_SEEK_COUNTED_IN_CARD_STACK;
        }
        else {
            itemState3 = ItemState3.SHOWN_VISIBLE;
        }
        return itemState3;
    }
    
    /**
     * Binary search over list[i, j), assuming the list is sorted by compareByPriority. It returns
     * the index of an equal element, or the position that keeps the order. Example: priorities
     * [1,3,5] with obj 4: the middle index 1 holds 3, so the search moves to [2,3); the middle
     * index 2 holds 5, so it moves to [2,2) and returns 2.
     */
    public final int findInsertIndex(final ContentItem obj, final int i, final int j, final List list) {
        if (i == j) {
            return i;
        }
        final int n = i + (j - i) / 2;
        final int compareByPriority = obj.compareByPriority((ContentItem) list.get(n));
        if (compareByPriority == 0) {
            return n;
        }
        if (compareByPriority < 0) {
            return this.findInsertIndex(obj, i, n, list);
        }
        return this.findInsertIndex(obj, n + 1, j, list);
    }
    
    /**
     * Returns the index of the first content item in visibleItems, or -1 when there is none.
     */
    @Override
    public final int getCount() {
        final List visibleItems = this.visibleItems;
        for (int size = visibleItems.size(), i = 0; i < size; ++i) {
            if (((ContentItem) visibleItems.get(i)).type == 0) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final int getItemType(int index) {
        final List visibleItems = this.visibleItems;
        final int size = visibleItems.size();
        final boolean b = index < 0 || index >= this.view.displayItems.size();
        int n = -1;
        DisplayItem displayItem;
        if (b) {
            displayItem = null;
        }
        else {
            displayItem = (DisplayItem) this.view.displayItems.get(index);
        }
        if (displayItem != null) {
            index = 1;
            for (int n2 = size - 1; n2 >= 0 && n == -1; --n2) {
                final ContentItem contentItem = (ContentItem) visibleItems.get(n2);
                if (contentItem.type == 0) {
                    if (displayItem.getId() != null && contentItem.getKey().contentEquals(displayItem.getId())) {
                        n = index;
                    }
                    ++index;
                }
            }
        }
        return n;
    }
    
    /**
     * Excludes leading type 2 entries, trailing type 3 entries and the sticky headers counted in
     * collapsedCount, clamped at 0. Example: [top(2), header(1), item(0), first(3)] with
     * collapsedCount 1 gives 4 - 2 - 1 = 1.
     */
    public final int countVisibleItems() {
        final List visibleItems = this.visibleItems;
        if (visibleItems.isEmpty()) {
            return 0;
        }
        final int size = visibleItems.size();
        int n = 0;
        for (int i = 0; i < visibleItems.size(); ++i) {
            if (((ContentItem) visibleItems.get(i)).type != 2) {
                break;
            }
            ++n;
        }
        for (int j = visibleItems.size() - 1; j >= 0; --j) {
            if (((ContentItem) visibleItems.get(j)).type != 3) {
                break;
            }
            ++n;
        }
        return Math.max(0, size - n - this.collapsedCount);
    }
    
    @Override
    public final int getSize() {
        return this.countVisibleItems() + this.trailingCount;
    }
    
    /**
     * Removes the last pending item, so callers check that the list is not empty first. It re-runs
     * the item's state as not beyond seek, and it reports the pop to the host's pending tracker
     * when b forces it or when the item did not end up SHOWN_VISIBLE.
     */
    public final ContentItem popPendingItem(final boolean b) {
        final List pendingItems = this.pendingItems;
        final ContentItem contentItem = (ContentItem) pendingItems.remove(pendingItems.size() - 1);
        this.transitionState(contentItem, false);
        if (b || this.stateByItem.get(contentItem) != ItemState3.SHOWN_VISIBLE) {
            ((HighlightsFragment) this.host).pendingTracker.onItemPopped(contentItem.getKey());
        }
        this.updateEmptyState();
        this.listener.onTrailingCountChanged(this.trailingCount);
        return contentItem;
    }
    
    @Override
    public final MillisRange getCommand(final int index) {
        MillisRange seekRange = null;
        ContentItem i;
        if (index >= 0 && index < this.visibleItems.size() && ((ContentItem) this.visibleItems.get(index)).type == 0) {
            i = (ContentItem) this.visibleItems.get(index);
        }
        else {
            i = null;
        }
        if (i != null) {
            final SeekController visibilityChecker = i.visibilityChecker;
            final SeekRange pendingCommand = i.pendingCommand;
            if (visibilityChecker != null) {
                seekRange = visibilityChecker.getTimeRange(pendingCommand);
            }
            else {
                seekRange = MillisRange.DEFAULT_INSTANCE;
            }
        }
        return seekRange;
    }
    
    @Override
    public final MillisRange getDefaultCommand() {
        if (this.pendingItems.isEmpty()) {
            return null;
        }
        MillisRange seekRange;
        ContentItem contentItem;
        do {
            contentItem = this.popPendingItem(false);
        } while (!this.pendingItems.isEmpty() && this.stateByItem.get(contentItem) != ItemState3.SHOWN_VISIBLE);
        this.hideTopSection();
        if (this.stateByItem.get(contentItem) == ItemState3.SHOWN_VISIBLE) {
            final SeekRange pendingCommand = contentItem.pendingCommand;
            final SeekController visibilityChecker = contentItem.visibilityChecker;
            if (visibilityChecker != null) {
                seekRange = visibilityChecker.getTimeRange(pendingCommand);
            }
            else {
                seekRange = MillisRange.DEFAULT_INSTANCE;
            }
        }
        else {
            seekRange = null;
        }
        return seekRange;
    }
    
    /**
     * Inserts the top section at index 0 only when trailingCount is non-zero and the section is
     * not already present.
     */
    public final void showTopSection() {
        if (this.trailingCount == 0) {
            return;
        }
        final List visibleItems = this.visibleItems;
        final ContentItem topSection = this.topSection;
        final int n = 0;
        if (visibleItems.contains(topSection)) {
            return;
        }
        visibleItems.add(0, topSection);
        final HighlightsAdapter view = this.view;
        view.insertDisplayItems2(0, topSection.itemList);
        final RecyclerView recyclerView = view.recyclerView;
        if (recyclerView != null) {
            // scrollToPosition(0) is skipped only while touch is intercepted and the list can still scroll up.
            if (!view.touchIntercepted || !recyclerView.canScrollVertically(-1)) {
                view.recyclerView.scrollToPosition(n);
            }
        }
    }
    
    /**
     * Drains the pending items with forced reports, marks every content item watched, and drops
     * the top section if trailingCount is now zero. It then reports the count, sets closed and
     * scrolls to the top.
     */
    public final void close(final HighlightsAdapter adapter) {
        while (!this.pendingItems.isEmpty()) {
            this.popPendingItem(true);
        }
        this.releaseAllItems();
        this.hideTopSection();
        this.listener.onTrailingCountChanged(this.trailingCount);
        this.closed = true;
        final RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
    
    /**
     * Passes each content item's parsed filters to the card stack's markWatched.
     */
    public final void releaseAllItems() {
        final List visibleItems = this.visibleItems;
        for (int size = visibleItems.size(), i = 0; i < size; ++i) {
            final ContentItem contentItem = (ContentItem) visibleItems.get(i);
            if (contentItem.type == 0) {
                this.cardStack.markWatched(contentItem.parsedItems);
            }
        }
    }
    
    @Override
    public final void setPosition(final int n) {
        if (n >= 0 && n < this.visibleItems.size()) {
            this.cardStack.markWatched(((ContentItem) this.visibleItems.get(n)).parsedItems);
        }
    }
    
    public final void showBottomSection() {
        final List visibleItems = this.visibleItems;
        final ContentItem bottomSection = this.bottomSection;
        if (visibleItems.contains(bottomSection)) {
            return;
        }
        // Puts the bottom section right after the top section when that section is present,
        // otherwise at index 0, and never adds it twice.
        final int n = visibleItems.contains(this.topSection) ? 1 : 0;
        visibleItems.add(n, bottomSection);
        this.view.insertDisplayItems2(n, bottomSection.itemList);
    }
    
    public final void transitionState(final ContentItem contentItem, final boolean b) {
        // Items not yet in stateByItem start as NEW. When the recomputed state equals the stored
        // one, no handler runs.
        ItemState3 value;
        if (this.stateByItem.containsKey(contentItem)) {
            value = (ItemState3) this.stateByItem.get(contentItem);
        }
        else {
            value = ItemState3.NEW;
        }
        final ItemState3 computeVisibility = this.computeVisibility(contentItem, b);
        if (value == computeVisibility) {
            return;
        }
        if (this.stateMachine == null) {
            // Handler for every allowed (from, to) state transition.
            final TransitionTableBuilder transitionTableBuilder = new TransitionTableBuilder(4);
            transitionTableBuilder.put(new ObjectPair(ItemState3.NEW, ItemState3.SHOWN_VISIBLE), new ItemShownListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.NEW, ItemState3.NOT_SHOWN_FILTERED), new ItemDisplayListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.NEW, ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE), new ItemRefreshListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.NEW, ItemState3.BEYOND_SEEK_COUNTED_IN_CARD_STACK), new ItemAddListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.NEW, ItemState3.BEYOND_SEEK_NOT_COUNTED), new ItemInsertListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.SHOWN_VISIBLE, ItemState3.NOT_SHOWN_FILTERED), new ItemRemoveListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.SHOWN_VISIBLE, ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE), new ItemIndexRemover(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.NOT_SHOWN_FILTERED, ItemState3.SHOWN_VISIBLE), new ItemHideListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.NOT_SHOWN_FILTERED, ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE), new ItemSelectListener2(this));
            // Going from chips-visible back to shown puts the item back into the list through
            // insertItem.
            transitionTableBuilder.put(new ObjectPair(ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE, ItemState3.SHOWN_VISIBLE), new ItemListener2() {
                @Override
                public final void handle(final ContentItem contentItem) {
                    HighlightsListModel.this.insertItem(contentItem);
                }
            });
            transitionTableBuilder.put(new ObjectPair(ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE, ItemState3.NOT_SHOWN_FILTERED), new ItemDisposeListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.BEYOND_SEEK_COUNTED_IN_CARD_STACK, ItemState3.SHOWN_VISIBLE), new ItemUnhideListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.BEYOND_SEEK_COUNTED_IN_CARD_STACK, ItemState3.BEYOND_SEEK_NOT_COUNTED), new ItemCountDecrementer(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.BEYOND_SEEK_NOT_COUNTED, ItemState3.NOT_SHOWN_FILTERED), new ItemDimmedListener(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.BEYOND_SEEK_NOT_COUNTED, ItemState3.BEYOND_SEEK_COUNTED_IN_CARD_STACK), new ItemCountIncrementer(this));
            transitionTableBuilder.put(new ObjectPair(ItemState3.BEYOND_SEEK_NOT_COUNTED, ItemState3.NOT_SHOWN_WITH_CHIPS_VISIBLE), new ItemFilterListener(this));
            // Any error recorded by the builder is rethrown, both before and after the map is
            // created.
            if (transitionTableBuilder.error != null) {
                throw transitionTableBuilder.error.toThrowable();
            }
            final ImmutableMap stateMachine = TransitionTable.create(transitionTableBuilder.keys, transitionTableBuilder.values, transitionTableBuilder);
            if (transitionTableBuilder.error != null) {
                throw transitionTableBuilder.error.toThrowable();
            }
            this.stateMachine = stateMachine;
        }
        // Stores the new state before the handler runs, so a handler reading stateByItem sees the
        // target state. An unlisted pair throws IllegalStateException after this store.
        this.stateByItem.put(contentItem, computeVisibility);
        final ObjectPair transition = new ObjectPair(value, computeVisibility);
        final TransitionTable table = (TransitionTable)this.stateMachine;
        final Object lookup = TransitionTable.lookup(table.transitions, (Object[])table.keys, table.size, 0, transition);
        Object o;
        if (lookup == null) {
            o = null;
        }
        else {
            o = lookup;
        }
        if (o == null) {
            throw new IllegalStateException("Received illegal transition: ".concat(transition.toString()));
        }
        final TransitionTable table2 = (TransitionTable)this.stateMachine;
        final Object lookup2 = TransitionTable.lookup(table2.transitions, (Object[])table2.keys, table2.size, 0, transition);
        Object o2;
        if (lookup2 == null) {
            o2 = null;
        }
        else {
            o2 = lookup2;
        }
        ((ItemListener2)o2).handle(contentItem);
    }
    
    public final void filterItems(final Set set) {
        // Maps and flattens every known item, then keeps the entries TagPredicate accepts for the
        // given set. When some match, their chip models replace the card stack's watchedVideos; an
        // empty match leaves watchedVideos as it was. Every item is then re-evaluated.
        final Set set2 = (Set) Collection$_EL.stream(this.stateByItem.keySet()).map(new ItemItemsFunction()).flatMap(new ItemListFlatMapper()).filter(new TagPredicate(set)).collect(Collectors.toSet());
        if (!set2.isEmpty()) {
            final Set watchedVideos = this.cardStack.watchedVideos;
            watchedVideos.clear();
            watchedVideos.addAll((Collection) Collection$_EL.stream(set2).map(new ItemToChipModelFunction()).collect(Collectors.toSet()));
        }
        this.refreshAll();
    }
    
    public final void updateEmptyState() {
        // When the adapter's info view is not attached, the new value is stored in the adapter's
        // additionalInfo instead.
        final boolean b = this.countVisibleItems() == 0;
        if (this.hasItems != b) {
            this.hasItems = !this.hasItems;
            final HighlightsAdapter view = this.view;
            final HighlightAdditionalInfoView additionalInfoView = view.additionalInfoView;
            if (additionalInfoView != null) {
                additionalInfoView.updateVisibility(this.hasItems);
            }
            else {
                view.additionalInfo = Optional.of(this.hasItems);
            }
        }
    }
    
    /**
     * Re-evaluates every known item while keeping its current beyondSeek flag. It then shows or
     * hides the top section to match trailingCount, updates the empty state and notifies the
     * listener.
     */
    public final void refreshAll() {
        for (final ContentItem contentItem : (Set<ContentItem>) this.stateByItem.keySet()) {
            final ItemState3 value = (ItemState3)this.stateByItem.get(contentItem);
            final ItemState3 new_ = ItemState3.NEW;
            this.transitionState(contentItem, value.beyondSeek);
        }
        if (this.trailingCount == 0) {
            this.hideTopSection();
        }
        else {
            this.showTopSection();
        }
        this.updateEmptyState();
        this.listener.onTrailingCountChanged(this.trailingCount);
    }
    
    /**
     * A negative index, such as an indexOf miss, returns false. Otherwise the entry before i is
     * read, so i must be at least 1.
     */
    public final boolean removeItemAt(int i) {
        if (i < 0) {
            return false;
        }
        final List visibleItems = this.visibleItems;
        final int n = i - 1;
        // Removes a sticky header that would head nothing: the header directly before the entry
        // goes first, and collapsedCount drops, when the entry is last or is followed by a
        // non-content item. Example: [header, A, first] removing A at 1 removes the header at 0,
        // then A, which is now at 0.
        if (((ContentItem) visibleItems.get(n)).type == 1 && (i == visibleItems.size() - 1 || ((ContentItem) visibleItems.get(i + 1)).type != 0)) {
            visibleItems.remove(n);
            this.view.removeItemAt(n);
            --this.collapsedCount;
            i = n;
        }
        visibleItems.remove(i);
        this.view.removeItemAt(i);
        return true;
    }
    
    /**
     * Replaces a known item with an updated version that is equal to it. The loop finds the stored
     * key object, which holds the old data, because containsKey matches by equals. The old state's
     * beyondSeek flag is kept.
     */
    public final boolean updateItem(final ContentItem contentItem) {
        if (!this.stateByItem.containsKey(contentItem)) {
            return false;
        }
        ContentItem contentItem2 = null;
        final Iterator iterator = this.stateByItem.keySet().iterator();
        while (iterator.hasNext()) {
            final ContentItem contentItem3 = (ContentItem) iterator.next();
            if (contentItem3.equals(contentItem)) {
                contentItem2 = contentItem3;
                break;
            }
        }
        final ItemState3 obj = (ItemState3) this.stateByItem.remove(contentItem2);
        final ItemState3 new_ = ItemState3.NEW;
        final boolean beyondSeek = obj.beyondSeek;
        final ItemState3 computeVisibility = this.computeVisibility(contentItem, beyondSeek);
        this.stateByItem.put(contentItem, computeVisibility);
        final ObjectPair transition = new ObjectPair(obj, computeVisibility);
        if (!beyondSeek) {
            // Move the old item's contribution over to the updated item.
            final ItemRegistry cardStack = this.cardStack;
            final Collection parsedItems = contentItem2.parsedItems;
            final float relativeWidth = contentItem2.relativeWidth;
            for (final FilterItem filterItem : (Collection<FilterItem>) parsedItems) {
                final ChipEntry orCreateItem = cardStack.getOrCreateItem(filterItem);
                orCreateItem.score -= orCreateItem.valueFor(relativeWidth);
                final int index = cardStack.items.indexOf(orCreateItem);
                cardStack.moveItemToEnd(index);
            }
            final Set parsedItems2 = contentItem.parsedItems;
            cardStack.addProgress(parsedItems2, contentItem.relativeWidth);
            if (obj.shown) {
                cardStack.removeItems(parsedItems);
                cardStack.addItems(parsedItems2, true);
            }
        }
        else {
            // A beyond-seek item that was pending is re-inserted at the priority position of its
            // new version.
            final List pendingItems = this.pendingItems;
            if (pendingItems.remove(contentItem2)) {
                pendingItems.add(this.findInsertIndex(contentItem, 0, pendingItems.size(), pendingItems), contentItem);
            }
        }
        // When the state is unchanged, the old entry is removed from the list and the new one
        // inserted only if that removal succeeded. Otherwise the transition is dispatched as in
        // transitionState.
        if (obj == computeVisibility) {
            if (this.removeItemAt(this.visibleItems.indexOf(contentItem2))) {
                this.insertItem(contentItem);
            }
        }
        else {
            final TransitionTable table = (TransitionTable)this.stateMachine;
            final Object lookup = TransitionTable.lookup(table.transitions, (Object[])table.keys, table.size, 0, transition);
            Object o;
            if (lookup == null) {
                o = null;
            }
            else {
                o = lookup;
            }
            if (o == null) {
                throw new IllegalStateException("Illegal transition when trying to refresh: ".concat(transition.toString()));
            }
            final TransitionTable table2 = (TransitionTable)this.stateMachine;
            final Object lookup2 = TransitionTable.lookup(table2.transitions, (Object[])table2.keys, table2.size, 0, transition);
            Object o2;
            if (lookup2 == null) {
                o2 = null;
            }
            else {
                o2 = lookup2;
            }
            ((ItemListener2)o2).handle(contentItem);
        }
        return true;
    }
    
    @Override
    public final byte[] getImageData(final int n) {
        ContentItem i;
        if (n >= 0 && n < this.visibleItems.size() && ((ContentItem) this.visibleItems.get(n)).type == 0) {
            i = (ContentItem) this.visibleItems.get(n);
        }
        else {
            i = null;
        }
        if (i != null) {
            return i.imageData;
        }
        return null;
    }
    
    // Adds the item's sticky header when it is missing, then the item after it.
    public final void insertItem(final ContentItem contentItem) {
        // The header is a new StickyHeaderItem found by equality. An equal header exactly at the
        // insert index is replaced in place, and the item goes after the header's display items.
        // An equal header elsewhere is left alone, and the item goes at n. Only a newly added
        // header increments collapsedCount.
        final ContentItem header = new StickyHeaderItem(contentItem);
        int n = this.findInsertIndex(contentItem, 0, this.visibleItems.size(), this.visibleItems);
        final int index = this.visibleItems.indexOf(header);
        if (index < 0) {
            this.visibleItems.add(n, header);
            final List itemList = header.itemList;
            this.view.insertDisplayItems2(n, itemList);
            n += itemList.size();
            ++this.collapsedCount;
        }
        else if (index == n) {
            this.visibleItems.set(index, header);
            n += header.itemList.size();
        }
        this.visibleItems.add(n, contentItem);
        this.view.insertDisplayItems2(n, contentItem.itemList);
    }
    
    /**
     * Removes the top section only once trailingCount is zero; when the section is absent, nothing
     * happens.
     */
    public final void hideTopSection() {
        final List visibleItems = this.visibleItems;
        final int index = visibleItems.indexOf(this.topSection);
        if (this.trailingCount == 0 && index >= 0) {
            visibleItems.remove(index);
            this.view.removeItemAt(index);
        }
    }
}
