/*
 * Holds the downloaded video ids for one key and keeps a RecyclerComponent's display items in step
 * with them: fixed header items come first, then one model per id, or an empty-state list when
 * there are no ids. The constructor subscribes to UnpluggedOfflineVideoEntityModel changes from
 * the helper's entity cache, filtered and mapped by the helper and observed on the given
 * scheduler. Each emission calls refreshItems through ItemsLoadedListener. Until createHeader
 * builds the adapter, refreshItems only records ids. After that it turns a single removal,
 * insertion or move into a targeted adapter call, and in any other case falls back to pushItems,
 * which rebuilds every model.
 */
package unnamed;
import com.google.common.collect.Iterators;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import j$.util.Collection$_EL;
import j$.util.OptionalInt;
import j$.util.stream.Collectors;
import j$.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

public final class DownloadListPresenter implements HighlightSource, HighlightPresenter {
    private final String key;
    public final ItemProvider3 sourceConfig;
    public final boolean showHidden;
    public final ViewHolderFactoryImpl scope;
    /**
     * Stays null until createHeader runs; refreshItems and getItems both check for null before
     * using it.
     */
    public RecyclerComponent listState;
    public final ValueListMapper binder;
    /**
     * Header models built once in the constructor. Their count offsets every id index when
     * addressing the adapter: with 2 headers, the id at index 0 sits at display position 2.
     */
    private final ImmutableList initialItems;
    private final ImmutableList emptyItems;
    public final Disposable disposable;
    public final OfflineItemMapper itemMapper;
    public final OfflineItemStore itemStore;
    /**
     * Ids currently shown, in display order; after each refresh it equals the latest result of
     * itemStore.queryIds.
     */
    public final List items = new ArrayList();

    public DownloadListPresenter(String list, ItemProvider3 sourceConfig2, boolean showHidden2, ViewHolderFactoryImpl builderFactory, ValueListMapper listPageBuilder, VideoDownloadHelper videoDownloaderHelper, OfflineItemMapper offlineItemMapper, OfflineItemStore offlineDataStore, Scheduler2 observeOnScheduler) {
        EntityChangeHandler changeHandler = videoDownloaderHelper;
        this.key = list;
        this.sourceConfig = sourceConfig2;
        this.showHidden = showHidden2;
        this.scope = builderFactory;
        this.binder = listPageBuilder;
        this.itemMapper = offlineItemMapper;
        this.itemStore = offlineDataStore;
        this.initialItems = ImmutableList.copyOf(this.binder.buildItems(offlineItemMapper.createHeaderModels(this.key), sourceConfig2));
        this.emptyItems = ImmutableList.copyOf(this.binder.buildItems(offlineItemMapper.createEmptyModels(this.key), sourceConfig2));
        bvkf loadSingle = videoDownloaderHelper.entityCache.get(UnpluggedOfflineVideoEntityModel.class);
        // Only changes for which shouldUpdate returns true pass; each passing change is mapped
        // with buildStateFromEntry, though ItemsLoadedListener ignores the value and re-queries
        // the store.
        bvmb updateFilter = entry -> changeHandler.shouldUpdate((EntityChange) entry);
        bvzp filteredSource = new bvzp(loadSingle, updateFilter);
        Scheduler3 filterHook = ErrorReporter6.l;
        Scheduler3 stateMapper = entry -> changeHandler.buildStateFromEntry((EntityChange) entry);
        bwaq previousItemObservable = new bwaq(filteredSource, stateMapper);
        Scheduler3 mapHook = ErrorReporter6.l;
        // The buffer size is checked by bvnd.a under the label "bufferSize" before the observe
        // stage bwav is built with it.
        int obs = Observable2.BUFFER_SIZE;
        bvnd.a(obs, "bufferSize");
        bvkf itemAddedObservable = new bwav(previousItemObservable, observeOnScheduler, obs);
        Scheduler3 observeOnHook = ErrorReporter6.l;
        ItemsLoadedListener itemsLoadedObserver = new ItemsLoadedListener(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        CallbackObserver lambdaObserver = new CallbackObserver(itemsLoadedObserver, errorConsumer, emptyAction);
        // A NullPointerException is rethrown as is; any other throwable goes through throwIfFatal,
        // is reported to ErrorReporter6.onError, and is rethrown wrapped as the cause of a
        // NullPointerException.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            itemAddedObservable.e(lambdaObserver);
        } catch (NullPointerException null_ex) {
            throw null_ex;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }
        // The CallbackObserver itself is kept as the Disposable; onResume passes it to
        // DisposableHelper.dispose.
        this.disposable = lambdaObserver;
    }

    @Override
    public final ComponentBase createHeader(MessageSink itemModelsObserver) {
        LoggingChannel itemLoggerId = ((ScreenLoggingSink) itemModelsObserver).channel;
        ViewHolderFactoryImpl viewHolderFactoryImpl = this.scope;
        ViewHolderCreator itemModelViewHolderCreator = viewHolderFactoryImpl.viewHolderCreator;
        LoggerFactory loggerFactory = viewHolderFactoryImpl.loggerFactory;
        ClientConfig2 clientConfig = viewHolderFactoryImpl.resourceHelper;
        // Built here, and pushItems then fills it with any ids that refreshItems recorded before
        // the adapter existed.
        this.listState = new DisplayItemAdapterImpl(itemLoggerId, null, loggerFactory, viewHolderFactoryImpl, itemModelViewHolderCreator, clientConfig);
        pushItems();
        return this.listState;
    }

    @Override
    public final void onSaveState(Bundle outState) {
    }

    @Override
    public final void setVisible(boolean visible) {
        // The visible flag is not used; every call re-queries the store and diffs the result.
        refreshItems();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
    }

    @Override
    public final void onResume() {
        DisposableHelper.dispose((AtomicReference) this.disposable);
    }

    public final void refreshItems() {
        // The store is queried on every call, and the result is compared with items to choose the
        // smallest adapter update.
        List<String> newdownloadedVideoIds = this.itemStore.queryIds(this.key, this.showHidden);
        if (this.listState == null) {
            this.items.clear();
            this.items.addAll(newdownloadedVideoIds);
            return;
        }
        // With either list empty there is no single-item difference to apply, so the lists are
        // swapped and the adapter rebuilt; this also switches between the empty-state list and
        // headers plus ids.
        if (this.items.isEmpty() || newdownloadedVideoIds.isEmpty()) {
            this.items.clear();
            this.items.addAll(newdownloadedVideoIds);
            pushItems();
            return;
        }
        int initialSize = this.initialItems.size();
        // Exactly one id fewer: the first index accepted by ExcludedIndexPredicate goes to
        // RemoveItemConsumer together with the header count.
        if (newdownloadedVideoIds.size() == this.items.size() - 1) {
            IntStream.range(0, this.items.size()).filter(new ExcludedIndexPredicate(this, newdownloadedVideoIds)).findFirst().ifPresent(new RemoveItemConsumer(this, initialSize));
        } else if (newdownloadedVideoIds.size() == this.items.size() + 1) {
            IntStream.range(0, newdownloadedVideoIds.size()).filter(new MissingItemPredicate(this, newdownloadedVideoIds)).findFirst().ifPresent(new InsertItemConsumer(this, newdownloadedVideoIds, initialSize));
        } else {
            String movedId = null;
            // Same size but different content: only a move of a single id is recognised here.
            if (!this.items.equals(newdownloadedVideoIds) && this.items.size() == newdownloadedVideoIds.size()) {
                OptionalInt firstDiff = IntStream.range(0, this.items.size()).filter(new DifferingIndexPredicate(this.items, newdownloadedVideoIds)).findFirst();
                if (firstDiff.isPresent()) {
                    String left = (String) this.items.get(firstDiff.getAsInt());
                    String right = (String) newdownloadedVideoIds.get(firstDiff.getAsInt());
                    // A replaced id is not a move; such a change is handled by the full refresh below.
                    if (newdownloadedVideoIds.contains(left) && this.items.contains(right)) {
                        // Removing the first differing old id from both lists tests whether that
                        // id alone moved. Example: items [a,b,c] and new [b,c,a] differ first at 0
                        // with left=a; without a, both are [b,c], so a moved from 0 to 2.
                        List<String> leftWithoutLeft = new ArrayList<>(this.items);
                        List<String> rightWithoutLeft = new ArrayList<>(newdownloadedVideoIds);
                        leftWithoutLeft.remove(leftWithoutLeft.indexOf(left));
                        rightWithoutLeft.remove(rightWithoutLeft.indexOf(left));
                        if (leftWithoutLeft.equals(rightWithoutLeft)) {
                            movedId = left;
                        } else {
                            // Otherwise the new list's id is tried. Example: items [b,c,a] and new
                            // [a,b,c] give left=b and right=a; without b the lists are [c,a] and
                            // [a,c], but without a both are [b,c], so a moved.
                            ArrayList arrayList = new ArrayList(this.items);
                            ArrayList arrayList2 = new ArrayList<>(newdownloadedVideoIds);
                            arrayList.remove(arrayList.indexOf(right));
                            arrayList2.remove(arrayList2.indexOf(right));
                            if (arrayList.size() == arrayList2.size() && Iterators.elementsEqual(arrayList.iterator(), arrayList2.iterator())) {
                                movedId = right;
                            }
                        }
                    }
                }
            }
            if (movedId != null) {
                int sourceIndex = this.items.indexOf(movedId);
                int destIndex = newdownloadedVideoIds.indexOf(movedId);
                // Adapter positions are list indices plus initialSize, and items is then edited
                // with the same remove-then-insert, so it matches newdownloadedVideoIds
                // afterwards.
                this.listState.moveDisplayItem(initialSize + sourceIndex, initialSize + destIndex);
                this.items.remove(sourceIndex);
                this.items.add(destIndex, movedId);
            } else if (!this.items.equals(newdownloadedVideoIds)) {
                this.items.clear();
                this.items.addAll(newdownloadedVideoIds);
                pushItems();
            }
        }
    }

    public final void pushItems() {
        // Needs listState set; every call in this class happens after createHeader has assigned it
        // or after refreshItems has checked it.
        if (this.items.isEmpty()) {
            this.listState.setSelection(this.emptyItems);
        } else {
            List combinedModels = new ArrayList<>(this.initialItems);
            // Header models come first, followed by the store's entries for the current ids, each
            // mapped by ItemMapper2 and then turned into display models by binder.mapAllWith with
            // sourceConfig.
            combinedModels.addAll(this.binder.mapAllWith((Iterable) Collection$_EL.stream(this.itemStore.filterItems(this.items)).map(new ItemMapper2(this)).collect(Collectors.toList()), this.sourceConfig));
            this.listState.setSelection(combinedModels);
        }
    }

    @Override
    public final void bindView(ViewHolderBase holder, View view) {
    }

    @Override
    public final void attachView(View view, RecyclerView recyclerView) {
    }

    @Override
    public final List getItems() {
        // Before createHeader has built the adapter, ImmutableList.of() is returned in place of display items.
        return this.listState != null ? this.listState.snapshotDisplayItems() : ImmutableList.of();
    }

    @Override
    public final void setLoading(boolean isLoading) {
    }
}
