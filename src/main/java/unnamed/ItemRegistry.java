/*
 * Keeps an ordered list of filter chips and mirrors each list change into an attached
 * RecyclerComponent by index. Each FilterItem id maps to one ChipEntry. addItems and removeItems
 * keep a reference count per entry, and an entry enters the list when it becomes flagged while
 * counted, or is first counted while flagged. Selected entries lead and the rest follow by rank,
 * with findInsertIndex placing inserts, clicks and score changes. A player-type entry can hold an
 * active player key that keeps the matching entry out of the list. Until attach is called, only
 * the list changes.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ItemRegistry implements ItemClickListener2 {
    /**
     * Displayed entries in adapter order once any placeholder is gone; each index here is reused
     * as an adapter position.
     */
    public final List items = new ArrayList();
    private final Provider loggerProvider;
    /**
     * Reference count per ChipEntry: addItems adds one per occurrence and removeItems subtracts
     * one, never below zero.
     */
    private final Map itemCounts = new HashMap();
    /**
     * One ChipEntry per FilterItem id, created by getOrCreateItem. Nothing in this class removes
     * from it, so an entry's selection, flag and score survive while it is hidden.
     */
    private final Map itemsByKey = new HashMap();
    /**
     * Items awaiting selection. addItems moves a matching item out and marks its entry selected;
     * until then they count toward the leading slots in getVisibleVideos.
     */
    public final Set watchedVideos = new HashSet();
    /**
     * Description of the selected player item, or null. addItems, markWatched and onItemClick
     * compare entry ids against it.
     */
    private String activePlayerKey;
    private final ClientConfig2 experiments;
    public ItemListener listener;
    private RecyclerComponent adapter;
    /**
     * True while the adapter holds the placeholder at position 0. attach resets it because
     * setItems replaces the adapter's contents.
     */
    private boolean placeholderShown;

    public ItemRegistry(Provider provider, ClientConfig2 clientConfig2) {
        this.loggerProvider = provider;
        this.experiments = clientConfig2;
    }

    // Entries go after the selected ones, ordered by rank.
    private final int findInsertIndex(ChipEntry chipEntry) {
        int n;
        // The leading slots equal the size of getVisibleVideos, and a selected entry with a
        // positive count is in that set itself, so its scan starts one earlier. Example: with
        // three visible items, an unselected entry in a five-item list is compared at positions 3
        // and 4, and the result is 5 if neither ranks higher.
        int n2 = n = this.getVisibleVideos().size();
        if (chipEntry.isSelected) {
            n2 = n - 1;
        }
        while (n2 < this.items.size()) {
            if (((ChipEntry)this.items.get((int)n2)).compareByRank(chipEntry) > 0) {
                return n2;
            }
            ++n2;
        }
        return this.items.size();
    }

    private final void insertItem(ChipEntry chipEntry) {
        List list = this.items;
        int n = this.findInsertIndex(chipEntry);
        // The list changes first, then the same index goes to the adapter. Without an adapter,
        // attach later pushes the whole list.
        list.add(n, chipEntry);
        RecyclerComponent baseItemAdapter = this.adapter;
        if (baseItemAdapter != null) {
            // The placeholder is shown only while the list is empty, so the first entry replaces it.
            if (this.placeholderShown) {
                this.placeholderShown = false;
                baseItemAdapter.removeAt(0);
            }
            DisplayItem[] displayItemArray = new DisplayItem[]{chipEntry.model};
            list = new ArrayList<DisplayItem>(6);
            Collections.addAll(list, displayItemArray);
            baseItemAdapter.insertItems(n, list);
        }
    }

    private final void updatePlayerState(ChipEntry chipEntry) {
        FilterItem filterItem = chipEntry.item;
        // Only player-type items take part, and the lookups below go by description rather than
        // id.
        if (filterItem.getType() != ItemType3.PLAYER) {
            return;
        }
        String key = filterItem.getDescription();
        if (chipEntry.isSelected) {
            ChipEntry existing = (ChipEntry)this.itemsByKey.get(key);
            // Selecting hides an unselected entry stored under the description and leaves
            // activePlayerKey unchanged. Otherwise the description becomes the active key.
            if (existing != null && !existing.isSelected) {
                key.getClass();
                ChipEntry entry = (ChipEntry)this.itemsByKey.get(key);
                int index = entry != null ? this.items.indexOf(entry) : -1;
                if (index < 0) return;
                this.items.remove(index);
                RecyclerComponent baseItemAdapter = this.adapter;
                if (baseItemAdapter == null) return;
                baseItemAdapter.removeAt(index);
                return;
            }
            this.activePlayerKey = key;
            return;
        }
        // Deselecting clears the active key and reinserts an unselected entry stored under the
        // description.
        this.activePlayerKey = null;
        ChipEntry existing = (ChipEntry)this.itemsByKey.get(key);
        if (existing == null) return;
        if (existing.isSelected) return;
        String description = filterItem.getDescription();
        description.getClass();
        ChipEntry entry = (ChipEntry)this.itemsByKey.get(description);
        if (entry == null) return;
        this.insertItem(entry);
    }

    public final ChipEntry getOrCreateItem(FilterItem filterItem) {
        // Creates the entry once per id; later calls return the same instance.
        if (!this.itemsByKey.containsKey(filterItem.getId())) {
            this.itemsByKey.put(filterItem.getId(), new ChipEntry(filterItem));
        }
        ChipEntry chipEntry = (ChipEntry)this.itemsByKey.get(filterItem.getId());
        chipEntry.getClass();
        return chipEntry;
    }

    public final Collection getVisibleVideos() {
        // Built fresh on each call. An item that is both pending and selected counts once, and
        // entries with a zero count or no selection are left out.
        HashSet hashSet = new HashSet();
        hashSet.addAll((Collection)this.watchedVideos);
        for (ChipEntry chipEntry : (Set<ChipEntry>)this.itemCounts.keySet()) {
            if ((Integer)this.itemCounts.get(chipEntry) <= 0) continue;
            if (!chipEntry.isSelected) continue;
            hashSet.add(chipEntry.item);
        }
        return hashSet;
    }

    public final void addItems(Collection collection, boolean bl) {
        for (FilterItem filterItem : (Collection<FilterItem>)collection) {
            ChipEntry chipEntry = this.getOrCreateItem(filterItem);
            // A pending item is consumed here. Its entry becomes selected, a player item becomes
            // the active key and goes through updatePlayerState, and the interaction is logged
            // with type 3.
            if (this.watchedVideos.contains(filterItem)) {
                FilterItem filterItem2 = chipEntry.item;
                this.watchedVideos.remove(filterItem2);
                chipEntry.isSelected = true;
                if (filterItem2.getType() == ItemType3.PLAYER) {
                    this.activePlayerKey = filterItem2.getDescription();
                    this.updatePlayerState(chipEntry);
                }
                InteractionLoggingController controller = (InteractionLoggingController)((ConfigProvider4)this.loggerProvider).configSourceProvider.get();
                Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
                EventLogger eventLogger = controller.getEventLogger();
                eventLogger.getClass();
                eventLogger.logInteraction(3, new LoggedElement(filterItem2.getIconData(), null), null);
            }
            if (this.itemCounts.containsKey(chipEntry)) {
                this.itemCounts.put(chipEntry, (Integer)this.itemCounts.get(chipEntry) + 1);
            } else {
                this.itemCounts.put(chipEntry, 1);
            }
            boolean wasFlagged = chipEntry.isFlagged;
            // Inserts when the entry is flagged, either this is its first count or the flag was
            // just set, and it is not the active player. Example: adding with bl false gives count
            // 1 and no flag, so nothing is shown. A second add with bl true gives count 2 and a
            // new flag, so the entry is inserted. A third add with bl true is skipped.
            if ((chipEntry.isFlagged = wasFlagged | bl)
                    && ((Integer)this.itemCounts.get(chipEntry) == 1 || !wasFlagged)
                    && (this.activePlayerKey == null || !chipEntry.item.getId().equals(this.activePlayerKey))) {
                this.insertItem(chipEntry);
            }
        }
        // placeholderShown stops repeat calls from adding a second placeholder, and insertItem
        // later removes it at index 0.
        if (this.adapter != null) {
            // Shows a placeholder item while the list is empty.
            if (this.items.isEmpty() && !this.placeholderShown) {
                this.placeholderShown = true;
                RecyclerComponent baseItemAdapter = this.adapter;
                DisplayItemBuilder builder = DisplayItem.createDefaultBuilder();
                DisplayItemBuilderBase fields = (DisplayItemBuilderBase)builder;
                fields.layoutResId = 2131624417;
                fields.setFieldMask |= 0x1000;
                DisplayItem[] displayItemArray = new DisplayItem[]{builder.build()};
                List list = new ArrayList<DisplayItem>(6);
                Collections.addAll(list, displayItemArray);
                baseItemAdapter.insertItems(0, list);
            }
        }
    }

    public final void removeItems(Collection collection) {
        for (FilterItem filterItem : (Collection<FilterItem>)collection) {
            String id = filterItem.getId();
            ChipEntry chipEntry = (ChipEntry)this.itemsByKey.get(id);
            // Unknown ids and entries already at zero are skipped, so counts never go negative.
            if (chipEntry == null) continue;
            if (!this.itemCounts.containsKey(chipEntry)) continue;
            if ((Integer)this.itemCounts.get(chipEntry) <= 0) continue;
            this.itemCounts.put(chipEntry, (Integer)this.itemCounts.get(chipEntry) - 1);
            if ((Integer)this.itemCounts.get(chipEntry) != 0) continue;
            // At zero, an unselected entry leaves the list and the adapter. A selected one stays
            // until it is deselected in onItemClick.
            if (chipEntry.isSelected) continue;
            int n = this.items.indexOf(chipEntry);
            if (n < 0) continue;
            this.items.remove(n);
            RecyclerComponent baseItemAdapter = this.adapter;
            if (baseItemAdapter == null) continue;
            baseItemAdapter.removeAt(n);
        }
    }

    @Override
    public final void onItemClick(ViewHolderBase viewHolderBase, View view) {
        int position = viewHolderBase.getItemPosition();
        // -1 means the holder has no adapter position, so the click is ignored.
        if (position == -1) return;
        ChipEntry chipEntry = (ChipEntry)this.items.get(position);
        boolean wasSelected = chipEntry.isSelected;
        chipEntry.isSelected = !wasSelected;
        // On deselection the entry is dropped when nothing counts it any more or it is the active
        // player. Otherwise it is re-placed by rank, as a newly selected entry is.
        if (wasSelected) {
            Integer count = (Integer)this.itemCounts.get(chipEntry);
            count.getClass();
            if (count == 0 || chipEntry.item.getId().equals(this.activePlayerKey)) {
                if (position >= 0) {
                    this.items.remove(position);
                    RecyclerComponent baseItemAdapter = this.adapter;
                    if (baseItemAdapter != null) {
                        baseItemAdapter.removeAt(position);
                    }
                }
            } else {
                this.moveItemToEnd(position);
            }
        } else {
            this.moveItemToEnd(position);
        }
        // The player key is updated after the move. Then the list scrolls to the top, and the
        // listener, which must be a HighlightsListModel, is refreshed.
        this.updatePlayerState(chipEntry);
        RecyclerComponent baseItemAdapter = this.adapter;
        if (baseItemAdapter != null) {
            if (baseItemAdapter.getRecyclerView() != null) {
                this.adapter.getRecyclerView().scrollToPosition(0);
            }
        }
        ItemListener itemListener = this.listener;
        if (itemListener != null) {
            FilterItem item = chipEntry.item;
            boolean selected = chipEntry.isSelected;
            ((HighlightsListModel)itemListener).refreshAll();
        }
        InteractionLoggingController controller = (InteractionLoggingController)((ConfigProvider4)this.loggerProvider).configSourceProvider.get();
        Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
        EventLogger eventLogger = controller.getEventLogger();
        eventLogger.getClass();
        eventLogger.logInteraction(3, new LoggedElement(chipEntry.item.getIconData(), null), null);
    }

    public final void moveItemToEnd(int n) {
        // Re-sorts a single entry. It is removed first so findInsertIndex never compares it with
        // itself, then reinserted, and the adapter gets one move. A negative index, such as
        // indexOf gives for an unlisted entry, does nothing.
        if (n < 0) {
            return;
        }
        List list = this.items;
        ChipEntry chipEntry = (ChipEntry)list.remove(n);
        int n2 = this.findInsertIndex(chipEntry);
        list.add(n2, chipEntry);
        RecyclerComponent baseItemAdapter = this.adapter;
        if (baseItemAdapter == null) {
            return;
        }
        baseItemAdapter.moveItem(n, n2);
    }

    public final void attach(RecyclerComponent baseItemAdapter) {
        this.adapter = baseItemAdapter;
        RecyclerView recyclerView = baseItemAdapter.getRecyclerView();
        // Item animations are turned off when the experiment set contains 3.
        if (recyclerView != null && this.experiments.getSetValue().contains(3)) {
            recyclerView.setItemAnimator(null);
        }
        // The adapter receives every current model at once; no placeholder is added here even when
        // the list is empty.
        List list = new ArrayList();
        for (ChipEntry chipEntry : (List<ChipEntry>)this.items) {
            list.add(chipEntry.model);
        }
        baseItemAdapter.setItems(list);
        this.placeholderShown = false;
        baseItemAdapter.setItemClickListener(this);
    }

    public final void markWatched(Set set) {
        if (set.isEmpty()) {
            return;
        }
        boolean bl = false;
        // Flags each not-yet-flagged entry whose item is in the set, even an uncounted one, so a
        // later addItems count shows it. Only entries with a positive count that are not the
        // active player are inserted now, and the list scrolls to the top if any was.
        for (ChipEntry chipEntry : (Set<ChipEntry>)this.itemCounts.keySet()) {
            FilterItem filterItem = chipEntry.item;
            if (!set.contains(filterItem)) continue;
            if (chipEntry.isFlagged) continue;
            chipEntry.isFlagged = true;
            if ((Integer)this.itemCounts.get(chipEntry) <= 0) continue;
            if (this.activePlayerKey == null) {
                this.insertItem(chipEntry);
                bl = true;
                continue;
            }
            if (filterItem.getId().equals(this.activePlayerKey)) continue;
            this.insertItem(chipEntry);
            bl = true;
        }
        if (bl) {
            RecyclerComponent baseItemAdapter = this.adapter;
            if (baseItemAdapter == null) return;
            if (baseItemAdapter.getRecyclerView() == null) return;
            this.adapter.getRecyclerView().scrollToPosition(0);
        }
    }

    public final void addProgress(Collection collection, float f) {
        for (FilterItem filterItem : (Collection<FilterItem>)collection) {
            ChipEntry chipEntry = this.getOrCreateItem(filterItem);
            // The score grows even for unlisted entries, and moveItemToEnd then re-places only
            // listed ones.
            chipEntry.score += chipEntry.valueFor(f);
            this.moveItemToEnd(this.items.indexOf(chipEntry));
        }
    }
}
